package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.ActivityView;
import com.valtabex.pro.main.mvp.ui.activity.LoginActivity;

/**
 * Activity-scoped component for LoginActivity. Its builder takes the AppComponent and the view.
 */
@ActivityScope
public interface LoginComponent {
    void inject(LoginActivity activity);

    interface Builder {
        LoginComponent.Builder setComponent(AppComponent appComponent);

        LoginComponent.Builder setView(ActivityView view);

        LoginComponent build();
    }
}
