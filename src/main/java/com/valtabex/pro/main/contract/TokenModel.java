package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface TokenModel extends IModel {
    /**
     * Takes a language string and answers with a String.
     */
    Observable<BaseResponse<String>> fetchToken(String language);
}
