/*
 * Declares an activity-scoped injector contract for AboutUsActivity, whose nested Builder takes
 * the AppComponent and a LoadingView before build returns the component.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.LoadingView;
import com.valtabex.pro.main.mvp.ui.activity.AboutUsActivity;

@ActivityScope
public interface AboutUsComponent {
    void inject(AboutUsActivity activity);

    interface Builder {

        Builder setComponent(AppComponent component);

        Builder setModule(LoadingView module);

        AboutUsComponent build();
    }
}
