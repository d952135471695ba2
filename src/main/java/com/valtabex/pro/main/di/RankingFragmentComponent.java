/*
 * Declares the fragment-scoped contract for injecting RankingFragment; its Builder receives an
 * AppComponent via bindComponent and a RankingView via bindModule before build().
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.valtabex.pro.main.contract.RankingView;
import com.valtabex.pro.main.mvp.ui.fragment.RankingFragment;

@FragmentScope
public interface RankingFragmentComponent {

  void inject(RankingFragment fragment);

  interface Builder{
    Builder bindComponent(AppComponent appComponent);

    Builder bindModule(RankingView view);

    RankingFragmentComponent build();
  }
}
