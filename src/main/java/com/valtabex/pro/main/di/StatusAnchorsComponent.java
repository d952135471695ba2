/*
 * Contract that DaggerStatusAnchorsComponent implements for fragment injection.
 */
package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.valtabex.pro.main.contract.AnchorsView;
import com.valtabex.pro.main.mvp.ui.fragment.StatusAnchorsFragment;

/**
 * Injects StatusAnchorsFragment. Its builder takes the AppComponent and an AnchorsView as module.
 */
@FragmentScope
public interface StatusAnchorsComponent {
    void inject(StatusAnchorsFragment fragment);

    /**
     * In DaggerStatusAnchorsComponent, each setter rejects null, and build() throws
     * IllegalStateException if either setter was skipped.
     */
    interface Builder {

        StatusAnchorsComponent.Builder setComponent(AppComponent component);

        StatusAnchorsComponent.Builder setModule(AnchorsView module);

        StatusAnchorsComponent build();
    }
}
