/*
 * Lists recharge products and posts an AcknowledgePurchaseEntity to the consume path, which
 * replies with ConsumeRes. The subscription filter goes out as an int query rather than a boolean.
 */
package com.valtabex.pro.main.mvp.model.api;

import com.valtabex.pro.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.ConsumeRes;
import com.valtabex.pro.main.mvp.model.entity.Product;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PurchaseApi {
    /**
     * 获取产品
     */
    @GET("recharge/google/products/new")
    Observable<BaseResponse<List<Product>>> getProducts(@Query("is_subscribe") int is_subscribe);

    /**
     * 消耗订单
     */
    @POST("recharge/google/consume")
    Observable<BaseResponse<ConsumeRes>> consumePurchase(@Body AcknowledgePurchaseEntity acknowledgePurchaseEntity);
}
