package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.valtabex.pro.main.contract.DialogView;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingStartFragment;

/**
 * Scoped per fragment: inject fills the injected members of the given PhoneBindingStartFragment.
 * Its builder needs a DialogView and an
 * AppComponent before build().
 */
@FragmentScope
public interface PhoneBindingStartComponent {
    void inject(PhoneBindingStartFragment fragment);

    interface Builder {
        PhoneBindingStartComponent.Builder module(DialogView view);

        PhoneBindingStartComponent.Builder appComponent(AppComponent appComponent);

        PhoneBindingStartComponent build();
    }
}
