/*
 * Defines the fragment-scoped injection contract for PhoneBindingInputCodeFragment. Its Builder
 * takes an AppComponent and a RefreshView module, and build yields the component whose inject
 * receives that fragment.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.valtabex.pro.main.contract.RefreshView;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingInputCodeFragment;

@FragmentScope
public interface PhoneBindingInputCodeComponent {

    void inject(PhoneBindingInputCodeFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(RefreshView module);

        PhoneBindingInputCodeComponent build();
    }
}
