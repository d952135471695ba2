/*
 * Declares injection of VideoChatReceiverActivity and a builder that takes the AppComponent and a
 * LiveRoomContract.View2.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.LiveRoomContract;
import com.valtabex.pro.main.mvp.ui.activity.VideoChatReceiverActivity;

/**
 * Activity-scoped component of the in-call screen (built by VideoChatReceiverComponentImpl).
 */
@ActivityScope
public interface VideoChatReceiverComponent {
    void inject(VideoChatReceiverActivity activity);

    /**
     * Setters return the builder for chaining; build() returns the finished component.
     */
    interface Builder {
        Builder setAppComponent(AppComponent component);

        Builder setModule(LiveRoomContract.View2 view);

        VideoChatReceiverComponent build();
    }
}
