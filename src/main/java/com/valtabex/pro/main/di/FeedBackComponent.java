/*
 * Declares an activity-scoped injector contract for FeedBackActivity; the Builder's chained
 * setters take the AppComponent and a RankingViewBaseContract, and build returns the configured
 * component.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.RankingViewBaseContract;
import com.valtabex.pro.main.mvp.ui.activity.FeedBackActivity;

@ActivityScope
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);

    interface Builder {

        FeedBackComponent.Builder setComponent(AppComponent component);

        FeedBackComponent.Builder setModule(RankingViewBaseContract module);

        FeedBackComponent build();
    }
}
