package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface TokenModel extends IModel {
    /**
     * Takes the code sent to the phone and answers with a String.
     */
    Observable<BaseResponse<String>> bindPhone(String code);
}
