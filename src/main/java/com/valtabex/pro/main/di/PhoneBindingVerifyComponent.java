/*
 * Declares the fragment-scoped injection contract for PhoneBindingVerifyFragment, with a builder
 * that must receive an AppComponent and a CallView before build returns the component.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.valtabex.pro.main.contract.CallView;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingVerifyFragment;

@FragmentScope
public interface PhoneBindingVerifyComponent {
    void inject(PhoneBindingVerifyFragment fragment);
    interface  Builder{
        Builder appComponent(AppComponent appComponent);
        Builder module(CallView module);
        PhoneBindingVerifyComponent build();
    }
}
