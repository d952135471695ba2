/*
 * Request object holding one code, fixed in its constructor.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class AffReq {
    private String aff_code;

    public AffReq(String affCode) {
        this.aff_code = affCode;
    }
}
