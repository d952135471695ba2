package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.MediaPurchaseView;
import com.valtabex.pro.main.mvp.ui.activity.UnlockAlbumsActivity;

/**
 * Activity-scoped component of the unlock screen of another user's private photo or video.
 */
@ActivityScope
public interface UnlockAlbumsComponent {
    void inject(UnlockAlbumsActivity activity);

    interface Builder {
        Builder setComponent(AppComponent appComponent);

        Builder setModule(MediaPurchaseView view);

        UnlockAlbumsComponent build();
    }
}
