/*
 * Declares an activity-scoped injector contract for LanguageActivity, whose Builder takes the
 * AppComponent and a LanguageView through chained setters before build returns the component.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.LanguageView;
import com.valtabex.pro.main.mvp.ui.activity.LanguageActivity;

@ActivityScope
public interface LanguageComponent {
    void inject(LanguageActivity activity);

    interface Builder {

        LanguageComponent.Builder setComponent(AppComponent component);

        LanguageComponent.Builder setModule(LanguageView module);

        LanguageComponent build();
    }
}
