/*
 * Defines the fragment-scoped injection contract for PhoneBindingErrorFragment. Its Builder
 * accepts an AppComponent and a WidgetView module, and build returns the component whose inject
 * takes that fragment.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.valtabex.pro.main.contract.WidgetView;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingErrorFragment;

@FragmentScope
public interface PhoneBindingErrorComponent {

    void inject(PhoneBindingErrorFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(WidgetView module);

        PhoneBindingErrorComponent build();
    }
}
