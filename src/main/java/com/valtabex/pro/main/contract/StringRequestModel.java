/*
 * Model contract with one call that sends a parameter map and emits a BaseResponse carrying a
 * String.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

public interface StringRequestModel extends IModel {

    Observable<BaseResponse<String>> postRequest(HashMap<String, Object> params);
}
