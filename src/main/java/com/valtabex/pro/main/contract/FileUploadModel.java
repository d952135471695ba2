/*
 * Model contract for uploads. A File or a HashMap of form parameters goes out, and each call emits
 * a BaseResponse carrying a String.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;

public interface FileUploadModel extends IModel {
    Observable<BaseResponse<String>> uploadFile(File file);
    Observable<BaseResponse<String>> uploadFormData(HashMap<String, Object> params);
    /**
     * Takes the same parameter map type and gives the same reply type as uploadFormData.
     */
    Observable<BaseResponse<String>> postFormData(HashMap<String, Object> params);
}
