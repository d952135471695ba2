/*
 * Declares an activity-scoped injector contract for GetCoinsActivity; its Builder receives the
 * AppComponent and a ProductView through chained setters, then build yields the component.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.ProductView;
import com.valtabex.pro.main.mvp.ui.activity.GetCoinsActivity;

@ActivityScope
public interface GetCoinsComponent {
    void inject(GetCoinsActivity activity);

    interface Builder {

        GetCoinsComponent.Builder setComponent(AppComponent component);

        GetCoinsComponent.Builder setModule(ProductView module);

        GetCoinsComponent build();
    }
}
