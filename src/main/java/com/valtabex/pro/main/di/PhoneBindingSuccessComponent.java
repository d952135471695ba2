package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.ListPageView;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingSuccessFragment;

/**
 * Carries ActivityScope while injecting a fragment. build() needs a ListPageView and an
 * AppComponent set first.
 */
@ActivityScope
public interface PhoneBindingSuccessComponent {
    void inject(PhoneBindingSuccessFragment fragment);

    interface Builder {
        PhoneBindingSuccessComponent.Builder module(ListPageView view);

        PhoneBindingSuccessComponent.Builder appComponent(AppComponent appComponent);

        PhoneBindingSuccessComponent build();
    }
}
