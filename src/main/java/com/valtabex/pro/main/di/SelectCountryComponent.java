/*
 * Declares the activity-scoped injection contract for SelectCountryActivity: its builder binds an
 * AppComponent and a CountryListView, and inject fills the activity.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.CountryListView;
import com.valtabex.pro.main.mvp.ui.activity.SelectCountryActivity;

@ActivityScope
public interface SelectCountryComponent {
    void inject(SelectCountryActivity activity);

    interface Builder {
        Builder bindComponent(AppComponent component);
        Builder bindModule(CountryListView view);
        SelectCountryComponent build();
    }
}
