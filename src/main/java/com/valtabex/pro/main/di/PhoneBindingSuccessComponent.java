package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.valtabex.pro.main.contract.ListPageView;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingSuccessFragment;

/**
 * Fragment-scoped component whose only job is injecting PhoneBindingSuccessFragment.
 * Its builder needs a ListPageView and an
 * AppComponent set first.
 */
@FragmentScope
public interface PhoneBindingSuccessComponent {
    void inject(PhoneBindingSuccessFragment fragment);

    interface Builder {
        /**
         * The module slot takes a ListPageView instance.
         */
        PhoneBindingSuccessComponent.Builder module(ListPageView view);

        PhoneBindingSuccessComponent.Builder appComponent(AppComponent appComponent);

        PhoneBindingSuccessComponent build();
    }
}
