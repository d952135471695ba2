package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface SignatureModel extends IModel {
    /**
     * Takes the url as a String and answers with a String.
     */
    Observable<BaseResponse<String>> signRequest(String url);
}
