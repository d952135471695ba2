/*
 * Request object naming one media id, set in the constructor.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class DeleteMediaReq {
    private int id;

    public DeleteMediaReq(int id) {
        this.id = id;
    }
}
