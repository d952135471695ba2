package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.valtabex.pro.main.contract.ListPageView;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingSuccessFragment;

/**
 * Fragment-scoped component whose only job is injecting PhoneBindingSuccessFragment.
 */
@FragmentScope
public interface PhoneBindingSuccessComponent {
    void inject(PhoneBindingSuccessFragment fragment);
    interface Builder{
        Builder appComponent(AppComponent appComponent);
        /**
         * The module slot takes a ListPageView instance.
         */
        Builder module(ListPageView module);
            PhoneBindingSuccessComponent build();
        }
}
