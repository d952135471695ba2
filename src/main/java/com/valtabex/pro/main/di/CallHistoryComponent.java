/*
 * Declares what the activity component of the call history screen offers. inject fills a
 * CallHistoryActivity, and the Builder takes the AppComponent and the CallHistoryView before
 * build.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.CallHistoryView;
import com.valtabex.pro.main.mvp.ui.activity.CallHistoryActivity;

/**
 * Activity-scoped component for CallHistoryActivity, built by CallHistoryComponentImpl.
 */
@ActivityScope
public interface CallHistoryComponent {
    void inject(CallHistoryActivity activity);

    interface Builder {
        CallHistoryComponent.Builder setAppComponent(AppComponent appComponent);

        CallHistoryComponent.Builder setView(CallHistoryView view);

        CallHistoryComponent build();
    }
}
