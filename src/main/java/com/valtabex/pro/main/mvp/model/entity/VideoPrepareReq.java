/*
 * Carries the called_user_account id, set through its setter, with no getter.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class VideoPrepareReq {
    private int called_user_account;

    public void setCalled_user_account(int called_user_account) {
        this.called_user_account = called_user_account;
    }
}
