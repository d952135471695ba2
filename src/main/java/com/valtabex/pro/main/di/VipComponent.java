package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.IndicatorView;
import com.valtabex.pro.main.mvp.ui.activity.VIPActivity;

/**
 * Activity-scoped component of the VIP screen: the presenter, the indicator list and its adapter.
 */
@ActivityScope
public interface VipComponent {
    void inject(VIPActivity activity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(IndicatorView view);

        VipComponent build();

        /** The screen's name for setAppComponent. */
        default Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        /** The screen's name for setModule. */
        default Builder module(IndicatorView view) {
            return setModule(view);
        }
    }
}
