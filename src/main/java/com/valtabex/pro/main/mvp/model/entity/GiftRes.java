/*
 * Response holding one remain_coin integer, read through its getter.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class GiftRes {
    private int remain_coin;

    public int getRemain_coin() {
        return remain_coin;
    }
}
