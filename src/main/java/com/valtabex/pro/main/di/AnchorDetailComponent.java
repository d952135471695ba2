/*
 * Declares an activity-scoped injector contract for AnchorDetailActivity; its Builder must be
 * given the AppComponent and a ProfileView through its chained setters before build produces the
 * component.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.ProfileView;
import com.valtabex.pro.main.mvp.ui.activity.AnchorDetailActivity;

@ActivityScope
public interface AnchorDetailComponent {
    void inject(AnchorDetailActivity activity);

    interface Builder {

        AnchorDetailComponent.Builder setComponent(AppComponent component);

        AnchorDetailComponent.Builder setModule(ProfileView module);

        AnchorDetailComponent build();
    }
}
