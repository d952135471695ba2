/*
 * Activity-scoped component that injects PhoneBindingActivity; its nested Builder accepts a
 * NoticeView through module and an AppComponent through appComponent before build.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.NoticeView;
import com.valtabex.pro.main.mvp.ui.activity.PhoneBindingActivity;

@ActivityScope
public interface PhoneBindingComponent {
    void inject(PhoneBindingActivity activity);

    interface Builder {
        PhoneBindingComponent.Builder module(NoticeView view);

        PhoneBindingComponent.Builder appComponent(AppComponent appComponent);

        PhoneBindingComponent build();
    }
}
