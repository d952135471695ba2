package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.PrivateVideoView;
import com.valtabex.pro.main.contract.VideoUploadModel;
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The user's own private photos and videos, by tab (0 under review, 1 shown; the server's status):
 * the lists (kept per tab once loaded), uploads and deletions.
 */
@ActivityScope
public class PrivatePresenter extends BasePresenter<VideoUploadModel, PrivateVideoView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    final Map<Integer, List<PrivateVideo>> videoCache = new HashMap<>();

    public PrivatePresenter(VideoUploadModel model, PrivateVideoView rootView) {
        super(model, rootView);
    }

    /**
     * Shows the tab's list (from the server the first time), or, forAdd, hands the view the number
     * of items the user has, which decides whether one more may be added.
     */
    public void loadPrivateMedia(int tab, boolean forAdd) {
        if (forAdd) {
            int count = 0;
            for (List<PrivateVideo> videos : videoCache.values()) {
                count += videos.size();
            }
            mRootView.showUploadProgress(count);
        } else if (videoCache.containsKey(tab)) {
            mRootView.showPrivateVideos(videoCache.get(tab));
        } else {
            refreshPrivateMedia(tab, false);
        }
    }

    /** The tab listener's name for loadPrivateMedia. */
    public void loadVideos(int tab, boolean forAdd) {
        loadPrivateMedia(tab, forAdd);
    }

    /** Loads the tab's list from the server (private/video/mylist) and shows it. */
    public void refreshPrivateMedia(int tab, boolean refresh) {
        mModel.fetchPrivateVideos(tab)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PrivateVideoListSubscriber(this, errorHandler, tab));
    }

    /** Uploads a photo (type 0) or a video (type 1); it is shown once reviewed. */
    public void uploadPrivateMedia(int type, File file) {
        mModel.uploadVideo(type, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadFileSubscriber(this, errorHandler, type));
    }

    /** Deletes the item at the list position of the tab. */
    public void deleteVideo(int id, int tab, int position) {
        mModel.deleteVideo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteVideoSubscriber(this, errorHandler, position, tab, id));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
