package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.valtabex.pro.main.contract.UserEntityView;
import com.valtabex.pro.main.mvp.ui.fragment.MessagesFragment;

/**
 * Fragment-scoped component for MessagesFragment. Its builder takes the AppComponent and the view.
 */
@FragmentScope
public interface MessagesComponent {
    void inject(MessagesFragment fragment);

    interface Builder {
        MessagesComponent.Builder appComponent(AppComponent appComponent);

        MessagesComponent.Builder view(UserEntityView view);

        MessagesComponent build();
    }
}
