package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.MeView;
import com.valtabex.pro.main.mvp.ui.activity.MeActivity;

/**
 * Component of the Me screen; MeComponentImpl builds it from the AppComponent and the MeView.
 */
@ActivityScope
public interface MeComponent {
    void inject(MeActivity activity);

    interface Builder {
        Builder setAppComponent(AppComponent component);

        Builder setView(MeView view);

        MeComponent build();
    }
}
