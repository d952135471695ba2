package com.valtabex.pro.main.mvp.model.entity;

/**
 * Reply to user/info/get. No caller reads its fields yet.
 */
public class UserInfo {
}
