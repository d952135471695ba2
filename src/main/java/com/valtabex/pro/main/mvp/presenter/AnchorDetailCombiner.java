/*
 * Zips three server responses (user info, received gifts and private videos) into one
 * AnchoDetailResponse by taking the data payload of each.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.AnchoDetailResponse;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;
import com.valtabex.pro.main.mvp.model.entity.UserInfo;

import io.reactivex.functions.Function3;

import java.util.List;

class AnchorDetailCombiner implements Function3<BaseResponse<UserInfo>, BaseResponse<List<GiftResponse>>, BaseResponse<List<PrivateVideo>>, AnchoDetailResponse> {
    final AnchorDetailPresenter presenter;

    AnchorDetailCombiner(AnchorDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public AnchoDetailResponse apply(BaseResponse<UserInfo> userInfoResponse, BaseResponse<List<GiftResponse>> listBaseResponse, BaseResponse<List<PrivateVideo>> listPrivateVideo) throws Exception {
        // The argument order differs from apply's parameters: gifts come first, then user info,
        // then videos. Each getData() result is passed through unchecked, so a null payload
        // reaches the combined object as null.
        return new AnchoDetailResponse(listBaseResponse.getData(), userInfoResponse.getData(), listPrivateVideo.getData());
    }
}
