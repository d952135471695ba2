/*
 * Response holding one free_count integer, read through its getter.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class CheckMessageRes {
    private int free_count;

    public int getFree_count() {
        return free_count;
    }
}
