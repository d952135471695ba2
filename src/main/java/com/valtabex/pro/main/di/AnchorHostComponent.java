/*
 * Declares a fragment-scoped injector contract for AnchorHostFragment, built through a Builder
 * that receives the AppComponent and an AnchorRefreshView before build is called.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.valtabex.pro.main.contract.AnchorRefreshView;
import com.valtabex.pro.main.mvp.ui.fragment.AnchorHostFragment;

@FragmentScope
public interface AnchorHostComponent {
    void inject(AnchorHostFragment fragment);


    interface Builder {

        Builder setComponent(AppComponent component);

        Builder setModule(AnchorRefreshView module);

        AnchorHostComponent build();
    }
}
