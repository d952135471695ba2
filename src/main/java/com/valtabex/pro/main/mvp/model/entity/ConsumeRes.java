/*
 * Response holding one current_coin integer, read through its getter.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class ConsumeRes {
    private int current_coin;

    public int getCurrent_coin() {
        return current_coin;
    }
}
