package com.valtabex.pro.main.mvp.model.entity;

import android.content.Context;

/**
 * The envelope of every server reply: code "0" is success, msg the server's message, data the
 * payload.
 */
public class BaseResponse<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * The message to show for code; the server already sends it in msg.
     */
    public String getMsgByCode(Context context, String code) {
        return msg;
    }
}
