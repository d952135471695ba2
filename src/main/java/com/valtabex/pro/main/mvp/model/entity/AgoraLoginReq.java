/*
 * Request object whose only field, app_id, is filled through its setter.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class AgoraLoginReq {
    private String app_id;

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }
}
