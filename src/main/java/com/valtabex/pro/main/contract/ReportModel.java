package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface ReportModel extends IModel {

    /**
     * The report is a single string; the reply is a String.
     */
    Observable<BaseResponse<String>> submitReport(String content);
}
