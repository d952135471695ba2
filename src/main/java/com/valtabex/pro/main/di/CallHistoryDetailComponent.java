/*
 * Declares the activity component of the call history detail screen. inject fills a
 * CallHistoryDetailActivity, and the Builder collects the AppComponent and a CallHistoryView2 for
 * build to use.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.CallHistoryView2;
import com.valtabex.pro.main.mvp.ui.activity.CallHistoryDetailActivity;

/**
 * Activity-scoped component for CallHistoryDetailActivity, built by CallHistoryDetailComponentImpl.
 */
@ActivityScope
public interface CallHistoryDetailComponent {
    void inject(CallHistoryDetailActivity activity);

    interface Builder {
        CallHistoryDetailComponent.Builder setAppComponent(AppComponent appComponent);

        CallHistoryDetailComponent.Builder setView(CallHistoryView2 view);

        CallHistoryDetailComponent build();
    }
}
