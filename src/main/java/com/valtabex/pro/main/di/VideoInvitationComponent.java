/*
 * Contract implemented by DaggerVideoInvitationComponent, whose builder needs both an AppComponent
 * and a VideoPrepareView.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.VideoPrepareView;
import com.valtabex.pro.main.mvp.ui.activity.VideoInvitationActivity;

/**
 * Activity-scoped component that injects VideoInvitationActivity's presenter.
 */
@ActivityScope
public interface VideoInvitationComponent {
    void inject(VideoInvitationActivity activity);

    /**
     * Both setters must be called before build(); DaggerVideoInvitationComponent throws
     * IllegalStateException otherwise.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(VideoPrepareView view);

        VideoInvitationComponent build();
    }
}
