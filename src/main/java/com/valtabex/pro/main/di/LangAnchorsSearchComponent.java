/*
 * Declares one fragment-scoped injector contract shared by LangAnchorsFragment and SearchFragment,
 * with an inject overload for each; the Builder takes the AppComponent and a single
 * AnchorListView, so either fragment type can be injected by one configured component.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.valtabex.pro.main.contract.AnchorListView;
import com.valtabex.pro.main.mvp.ui.fragment.LangAnchorsFragment;
import com.valtabex.pro.main.mvp.ui.fragment.SearchFragment;

@FragmentScope
public interface LangAnchorsSearchComponent {
    void inject(LangAnchorsFragment fragment);

    void inject(SearchFragment activity);

    interface Builder {

        LangAnchorsSearchComponent.Builder setComponent(AppComponent component);

        LangAnchorsSearchComponent.Builder setModule(AnchorListView module);

        LangAnchorsSearchComponent build();
    }
}
