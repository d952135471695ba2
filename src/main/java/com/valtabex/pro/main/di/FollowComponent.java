/*
 * Declares an activity-scoped injector contract for FollowActivity, whose Builder chains in the
 * AppComponent and a FollowView before build returns the component.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.FollowView;
import com.valtabex.pro.main.mvp.ui.activity.FollowActivity;

@ActivityScope
public interface FollowComponent {
    void inject(FollowActivity activity);

    interface Builder {

        Builder setComponent(AppComponent component);

        Builder setModule(FollowView module);

        FollowComponent build();
    }
}
