/*
 * Declares the activity-scoped injection contract for BaseSplashActivity; its builder binds an
 * AppComponent and a MainViewBaseContract view, then build returns the component.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.MainViewBaseContract;
import com.valtabex.pro.main.mvp.ui.activity.BaseSplashActivity;

@ActivityScope
public interface SplashComponent {
    void inject(BaseSplashActivity activity);

    interface Builder {
        Builder bindComponent(AppComponent component);
        Builder bindModule(MainViewBaseContract view);
        SplashComponent build();
    }
}
