package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.valtabex.pro.main.contract.FeedView;
import com.valtabex.pro.main.mvp.ui.fragment.ExploreFragment;

/**
 * Fragment-scoped component for ExploreFragment, built from the AppComponent and a FeedView.
 */
@FragmentScope
public interface ExploreComponent {
    void inject(ExploreFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(FeedView view);

        ExploreComponent build();
    }
}
