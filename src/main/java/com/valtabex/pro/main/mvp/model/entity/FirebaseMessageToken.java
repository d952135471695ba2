/*
 * Request object carrying one token string, set through its setter.
 */
package com.valtabex.pro.main.mvp.model.entity;

public class FirebaseMessageToken {
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
