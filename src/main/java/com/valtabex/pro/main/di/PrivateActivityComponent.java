/*
 * Declares the activity-scoped contract for injecting PrivateActivity, with a Builder that takes
 * an AppComponent and a PrivateVideoView before build() returns the component.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.PrivateVideoView;
import com.valtabex.pro.main.mvp.ui.activity.PrivateActivity;

@ActivityScope
public interface PrivateActivityComponent {

  void inject(PrivateActivity activity);

  interface Builder{
    Builder setAppComponent(AppComponent appComponent);
    Builder setView(PrivateVideoView view);
    PrivateActivityComponent build();
  }


}
