/*
 * Defines the fragment-scoped injection contract for PhoneBindingInputPhoneFragment. A Builder
 * receives an AppComponent and a RefreshableView module, and build then produces the component
 * whose inject accepts that fragment.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.valtabex.pro.main.contract.RefreshableView;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingInputPhoneFragment;

@FragmentScope
public interface PhoneBindingInputPhoneComponent {

    void inject(PhoneBindingInputPhoneFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(RefreshableView module);

        PhoneBindingInputPhoneComponent build();
    }
}
