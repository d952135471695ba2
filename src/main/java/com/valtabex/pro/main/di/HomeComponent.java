/*
 * Declares an activity-scoped injector contract for HomeActivity; its Builder chains in the
 * AppComponent and a MainView, and build returns the component.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.MainView;
import com.valtabex.pro.main.mvp.ui.activity.HomeActivity;

@ActivityScope
public interface HomeComponent {
    void inject(HomeActivity activity);

    interface Builder {

        HomeComponent.Builder setComponent(AppComponent component);

        HomeComponent.Builder setModule(MainView module);

        HomeComponent build();
    }
}
