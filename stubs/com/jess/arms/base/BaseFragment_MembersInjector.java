package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/** Stand-in for the injector of MVPArms' BaseFragment: sets the presenter that a component built. */
public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
