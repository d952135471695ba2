package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.GiftPurchaseView;
import com.valtabex.pro.main.mvp.ui.activity.TextChatActivity;

/**
 * Activity-scoped component for TextChatActivity. Its builder takes the AppComponent and the view.
 */
@ActivityScope
public interface TextChatComponent {
    void inject(TextChatActivity activity);

    interface Builder {
        TextChatComponent.Builder appComponent(AppComponent appComponent);

        TextChatComponent.Builder view(GiftPurchaseView view);

        TextChatComponent build();
    }
}
