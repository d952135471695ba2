/*
 * Declares the activity-scoped contract for injecting ProfileActivity; its Builder takes an
 * AppComponent through appComponent and an AboutUsView through module.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.AboutUsView;
import com.valtabex.pro.main.mvp.ui.activity.ProfileActivity;

@ActivityScope
public interface ProfileActivityComponent {

  void inject(ProfileActivity profileActivity);

  interface Builder{
    Builder appComponent(AppComponent appComponent);

    Builder module(AboutUsView module);

    ProfileActivityComponent build();
  }
}
