/*
 * Declares an injector contract for AnchorsFragment under activity scope; its chained Builder
 * accepts the AppComponent and a PopupView, then build returns the component.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.PopupView;
import com.valtabex.pro.main.mvp.ui.fragment.AnchorsFragment;

@ActivityScope
public interface AnchorsComponent {
    void inject(AnchorsFragment fragment);


    interface Builder {

        AnchorsComponent.Builder setComponent(AppComponent component);

        AnchorsComponent.Builder setModule(PopupView module);

        AnchorsComponent build();
    }
}
