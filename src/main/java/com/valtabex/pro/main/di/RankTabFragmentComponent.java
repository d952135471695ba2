/*
 * Declares the fragment-scoped contract for injecting RankTabFragment, whose Builder takes an
 * AppComponent and a FeedViewContract through appComponent and module.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.valtabex.pro.main.contract.FeedViewContract;
import com.valtabex.pro.main.mvp.ui.fragment.RankTabFragment;

@FragmentScope
public interface RankTabFragmentComponent {

  void inject(RankTabFragment fragment);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder module(FeedViewContract module);

    RankTabFragmentComponent build();
  }
}
