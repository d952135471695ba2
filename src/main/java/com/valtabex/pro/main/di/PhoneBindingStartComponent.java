package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.DialogView;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingStartFragment;

/**
 * Marked ActivityScope although it injects a fragment. Its builder needs a DialogView and an
 * AppComponent before build().
 */
@ActivityScope
public interface PhoneBindingStartComponent {
    void inject(PhoneBindingStartFragment fragment);

    interface Builder {
        PhoneBindingStartComponent.Builder module(DialogView view);

        PhoneBindingStartComponent.Builder appComponent(AppComponent appComponent);

        PhoneBindingStartComponent build();
    }
}
