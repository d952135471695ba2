/*
 * Carries one page number, fixed at construction, with no getter.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class PageReq {
    private int page;

    public PageReq(int page) {
        this.page = page;
    }
}
