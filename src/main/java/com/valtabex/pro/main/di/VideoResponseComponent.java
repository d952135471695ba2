/*
 * Contract implemented by DaggerVideoResponseComponent, whose builder needs both an AppComponent
 * and a UserInfoView.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.UserInfoView;
import com.valtabex.pro.main.mvp.ui.activity.VideoResponseActivity;

/**
 * Activity-scoped component that injects VideoResponseActivity's presenter.
 */
@ActivityScope
public interface VideoResponseComponent {
    void inject(VideoResponseActivity activity);

    /**
     * Both setters must be called before build(); DaggerVideoResponseComponent throws
     * IllegalStateException otherwise.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(UserInfoView view);

        VideoResponseComponent build();
    }
}
