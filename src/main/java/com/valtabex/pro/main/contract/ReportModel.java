package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface ReportModel extends IModel {

    /**
     * The invite code is a single string; the reply is a String.
     */
    Observable<BaseResponse<String>> acceptAffiliate(String code);
}
