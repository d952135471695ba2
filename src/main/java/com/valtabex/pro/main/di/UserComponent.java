package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.PermissionView;
import com.valtabex.pro.main.mvp.ui.activity.UserActivity;

/**
 * Activity-scoped component for UserActivity, built from the AppComponent and a PermissionView.
 */
@ActivityScope
public interface UserComponent {
    void inject(UserActivity activity);

    interface Builder {
        Builder setComponent(AppComponent appComponent);

        Builder setModule(PermissionView view);

        UserComponent build();
    }
}
