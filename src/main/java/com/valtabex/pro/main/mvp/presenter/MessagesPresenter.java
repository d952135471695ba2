/*
 * Fragment-scoped presenter for the message list that handles message loading, per-user lookups,
 * message processing and deletion. Each operation builds an RxJava chain whose steps are helper
 * classes given a reference back to this presenter. Through that reference they can reach its
 * fields and view. Loads are skipped when no "user_token" is stored, and loaded results are
 * delivered on the main thread.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.UserEntityView;
import com.valtabex.pro.main.contract.UserSearchModel;
import com.valtabex.pro.main.mvp.model.entity.Entity;
import com.valtabex.pro.main.mvp.model.entity.MessageEntity;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MessagesPresenter extends BasePresenter<UserSearchModel, UserEntityView> {

    /**
     * Paging position: loadMessages(true) resets it to 0 before the loader runs, and
     * loadMessages(false) leaves it as it is.
     */
    int pageIndex = 0;
    boolean hasMore = true;
    /** Reloads started so far; a next page asked before the latest reload is dropped. */
    int reloads = 0;

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MessagesPresenter(UserSearchModel model, UserEntityView rootView) {
        super(model, rootView);
    }

    /**
     * Neither flatMap stage has a subscribeOn, so both run on the calling thread; only the final
     * subscriber is moved to the main thread.
     */
    final void processMessages(List<MessageEntity> messageEntities) {
        Observable.just(messageEntities)
                .flatMap(new MessageEntityFlatMapper(this))
                .flatMap(new ProcessedMessageFlatMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProcessedMessageSubscriber(this));
    }


    @SuppressLint("CheckResult")
    public void deleteMessages(int userId) {
        // The chain has no observeOn, so both consumers run on an io thread. The returned
        // Disposable is not kept, so the delete is not cancelled when the presenter is destroyed.
        Single.create(new DeleteMessagesOnSubscribe(this, userId))
                .subscribeOn(Schedulers.io())
                .subscribe(new NoopBooleanConsumer(this), new DeleteErrorConsumer(this));


    }


    public void loadUsers(List<Entity> list) {
        // Without a token the loading indicator is still hidden here, whereas loadMessages returns
        // without touching the view.
        final String token = SPStaticUtils.getString("user_token");
        if (TextUtils.isEmpty(token)) {
            mRootView.hideLoading();
            return;
        }
        // The single subscribeOn moves the whole chain to io even though it follows the first
        // flatMap, so Observable.just and EntityFlatMapper also run on io. UserObserver registers
        // the subscription with the presenter.
        Observable.just(list)
                .flatMap(new EntityFlatMapper(this))
                .subscribeOn(Schedulers.io())
                .flatMap(new UserEntityFlatMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserObserver(this));
    }

    @SuppressLint("CheckResult")
    public void loadMessages(boolean update) {
        final String token = SPStaticUtils.getString("user_token");
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // A refresh restarts paging from the first page; a non-refresh call keeps the current
        // pageIndex.
        if (update) {
            pageIndex = 0;
        }

        // The loader runs on io and MessageListSubscriber receives the result on the main thread,
        // together with the update flag.
        Single.create(new MessageListLoader(MessagesPresenter.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageListSubscriber(this, update));
    }


    @Override
    public void onDestroy() {
        // The base teardown runs before the injected references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /** The last page was full, so another may follow. */
    public boolean hasMore() {
        return hasMore;
    }
}
