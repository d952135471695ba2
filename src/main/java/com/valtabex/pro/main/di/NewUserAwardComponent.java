/*
 * Activity-scoped component that injects NewUserAwardActivity; its nested Builder takes an
 * OverlayView through module and an AppComponent through appComponent before build.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.OverlayView;
import com.valtabex.pro.main.mvp.ui.activity.NewUserAwardActivity;

@ActivityScope
public interface NewUserAwardComponent {
    void inject(NewUserAwardActivity activity);

    interface Builder {
        NewUserAwardComponent.Builder module(OverlayView view);

        NewUserAwardComponent.Builder appComponent(AppComponent appComponent);

        NewUserAwardComponent build();
    }
}
