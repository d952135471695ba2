/*
 * Activity-scoped component for injecting OfficialActivity; its nested Builder takes an
 * OfficialView through module and an AppComponent through appComponent before build.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.OfficialView;
import com.valtabex.pro.main.mvp.ui.activity.OfficialActivity;

@ActivityScope
public interface OfficialComponent {
    void inject(OfficialActivity activity);

    interface Builder {
        OfficialComponent.Builder module(OfficialView view);

        OfficialComponent.Builder appComponent(AppComponent appComponent);

        OfficialComponent build();
    }
}
