/*
 * Declares the activity-scoped injection contract for PrivacyPolicyActivity.
 * DaggerPrivacyPolicyComponent implements it and requires both the AppComponent and the
 * BlockListView module to be set through this builder before build.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.BlockListView;
import com.valtabex.pro.main.mvp.ui.activity.PrivacyPolicyActivity;

@ActivityScope
public interface PrivacyPolicyComponent {
    void inject(PrivacyPolicyActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(BlockListView module);

        PrivacyPolicyComponent build();
    }
}
