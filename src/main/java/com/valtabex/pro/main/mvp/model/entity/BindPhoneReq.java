/*
 * Request object carrying one code string, set once in the constructor.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class BindPhoneReq {
    private String code;

    public BindPhoneReq(String code) {
        this.code = code;
    }
}
