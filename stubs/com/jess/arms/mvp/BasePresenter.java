package com.jess.arms.mvp;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for MVPArms' BasePresenter: keeps the model and the view, collects disposables, and
 * when the view is a LifecycleOwner observes its lifecycle (so subclasses' @OnLifecycleEvent
 * methods run), together with the model when that is a LifecycleObserver.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {
    public final String TAG = getClass().getSimpleName();
    public M mModel;
    public V mRootView;
    protected CompositeDisposable mCompositeDisposable;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    /**
     * MVPArms also registers the presenter with its event bus here when useEventBus() returns
     * true; this stub only adds the lifecycle observers.
     */
    @Override
    public void onStart() {
        if (mRootView instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) mRootView).getLifecycle();
            lifecycle.addObserver(this);
            if (mModel instanceof LifecycleObserver) {
                lifecycle.addObserver((LifecycleObserver) mModel);
            }
        }
    }

    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        mModel = null;
        mRootView = null;
        mCompositeDisposable = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
