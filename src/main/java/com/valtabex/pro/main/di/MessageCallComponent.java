/*
 * Declares how MessageCallFragment is injected and what its builder needs: an AppComponent and a
 * BlankView.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.valtabex.pro.main.contract.BlankView;
import com.valtabex.pro.main.mvp.ui.fragment.MessageCallFragment;

/**
 * Fragment-scoped component for MessageCallFragment, built by MessageCallComponentImpl.
 */
@FragmentScope
public interface MessageCallComponent {
    void inject(MessageCallFragment fragment);

    /**
     * Setters return the builder so both values can be chained before build() yields the
     * component.
     */
    interface Builder {
        MessageCallComponent.Builder setAppComponent(AppComponent appComponent);

        MessageCallComponent.Builder setView(BlankView view);

        MessageCallComponent build();
    }
}
