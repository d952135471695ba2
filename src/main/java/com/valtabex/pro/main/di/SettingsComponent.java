/*
 * Declares the activity-scoped injection contract for SettingsActivity, whose builder binds an
 * AppComponent and a PurchaseViewContract view before build creates the component.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.PurchaseViewContract;
import com.valtabex.pro.main.mvp.ui.activity.SettingsActivity;

@ActivityScope
public interface SettingsComponent {
    void inject(SettingsActivity activity);

    interface Builder {
        Builder bindComponent(AppComponent component);

        Builder bindModule(PurchaseViewContract view);

        SettingsComponent build();
    }
}
