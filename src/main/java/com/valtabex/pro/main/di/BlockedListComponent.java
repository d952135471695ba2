package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.ExitView;
import com.valtabex.pro.main.mvp.ui.activity.BlockedListActivity;

/**
 * Component of the blocked-users screen; DaggerBlockedListComponent builds it from the
 * AppComponent and the ExitView.
 */
@ActivityScope
public interface BlockedListComponent {
    void inject(BlockedListActivity activity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setView(ExitView view);

        BlockedListComponent build();
    }
}
