package com.valtabex.pro.main.mvp.model.entity;

/**
 * Reply to user/firebase/token. No caller reads its fields.
 */
public class FirebaseMessageTokenResponse {
}
