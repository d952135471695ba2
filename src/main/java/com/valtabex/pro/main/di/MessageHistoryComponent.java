/*
 * Declares a single injection method for MessageHistoryActivity under activity scope, together
 * with the builder contract.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.StubView;
import com.valtabex.pro.main.mvp.ui.activity.MessageHistoryActivity;

/**
 * Activity-scoped component for MessageHistoryActivity. Its builder takes the AppComponent and the
 * view.
 */
@ActivityScope
public interface MessageHistoryComponent {
    void inject(MessageHistoryActivity activity);

    /**
     * Each setter returns the builder, so the calls chain and end in build(), which returns the
     * component whose inject() is then called.
     */
    interface Builder {
        MessageHistoryComponent.Builder appComponent(AppComponent appComponent);

        MessageHistoryComponent.Builder view(StubView view);

        MessageHistoryComponent build();
    }
}
