/*
 * Carries one phone string, fixed at construction, with no getter.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class SendCodeReq {
    private String phone;

    public SendCodeReq(String phone) {
        this.phone = phone;
    }
}
