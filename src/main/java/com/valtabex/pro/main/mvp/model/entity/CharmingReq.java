/*
 * Request object carrying one type string, set in the constructor.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class CharmingReq {
    private String type;

    public CharmingReq(String type) {
        this.type = type;
    }
}
