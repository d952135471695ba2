package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface SignatureModel extends IModel {
    /**
     * Takes the phone number as a String and answers with a String.
     */
    Observable<BaseResponse<String>> sendBindCode(String phone);
}
