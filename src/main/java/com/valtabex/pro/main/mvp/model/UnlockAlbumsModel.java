/*
 * Purchase and private-media access for an activity. Fetching products, consuming a purchase, and
 * unlocking one item for an anchor each return a Retrofit observable straight from the repository
 * manager. Nothing is cached or transformed here, so subscribers see the raw BaseResponse.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.ProductPurchaseModel;
import com.valtabex.pro.main.mvp.model.api.PrivateVideoApi;
import com.valtabex.pro.main.mvp.model.api.PurchaseApi;
import com.valtabex.pro.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.ConsumeRes;
import com.valtabex.pro.main.mvp.model.entity.MediaEntity;
import com.valtabex.pro.main.mvp.model.entity.Product;
import com.valtabex.pro.main.mvp.model.entity.UnlockMediaReq;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class UnlockAlbumsModel extends BaseModel implements ProductPurchaseModel {
    Gson gson;
    Application application;

    public UnlockAlbumsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity entity) {
        return mRepositoryManager.obtainRetrofitService(PurchaseApi.class).consumePurchase(entity);
    }

    @Override
    public Observable<BaseResponse<List<Product>>> fetchProducts(boolean isRefresh, int purchaseType) {
        return mRepositoryManager.obtainRetrofitService(PurchaseApi.class).getProducts(purchaseType);
    }

    @Override
    public Observable<BaseResponse<MediaEntity>> fetchMedia(int anchorId, int photoId) {
        UnlockMediaReq unlockMediaReq = new UnlockMediaReq(anchorId, photoId);
        return mRepositoryManager.obtainRetrofitService(PrivateVideoApi.class).unlockPrivateVideo(unlockMediaReq);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
