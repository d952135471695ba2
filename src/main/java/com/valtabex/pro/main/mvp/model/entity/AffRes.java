/*
 * Response object exposing one aff_code string through its only getter.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class AffRes {
    private String aff_code;

    public String getAff_code() {
        return aff_code;
    }
}
