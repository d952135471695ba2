package com.valtabex.pro.main.mvp.model.entity;

public class UserEntity {
    private int user_id;

    public int getUser_id() {
        return user_id;
    }
}
