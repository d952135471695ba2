/*
 * Declares a fragment-scoped injector contract for GiftFragmentFragment, with a Builder that takes
 * the AppComponent and a ViewBaseContract before build returns the component.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.valtabex.pro.main.contract.ViewBaseContract;
import com.valtabex.pro.main.mvp.ui.fragment.GiftFragmentFragment;

@FragmentScope
public interface GiftFragmentComponent {
    void inject(GiftFragmentFragment fragment);


    interface Builder {

        Builder setComponent(AppComponent component);

        Builder setModule(ViewBaseContract module);

        GiftFragmentComponent build();
    }
}
