package com.jess.arms.utils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

/**
 * Stand-in for MVPArms' RxLifecycleUtils: ends a stream at the event of the view's lifecycle
 * that matches the one it was bound in (real rxlifecycle2).
 */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (view instanceof BaseActivity) {
            return RxLifecycleAndroid.bindActivity(((BaseActivity<?>) view).provideLifecycleSubject());
        }
        if (view instanceof BaseFragment) {
            return RxLifecycleAndroid.bindFragment(((BaseFragment<?>) view).provideLifecycleSubject());
        }
        throw new IllegalArgumentException("view is neither a BaseActivity nor a BaseFragment");
    }
}
