package com.valtabex.pro.main.mvp.model.entity;

/**
 * Reply to file/upload/msg: where the uploaded file is stored.
 */
public class UploadFileReq {
    private String src;

    public String getSrc() {
        return src;
    }
}
