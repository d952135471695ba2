package com.valtabex.pro.main.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.valtabex.pro.main.contract.PlainView;
import com.valtabex.pro.main.mvp.ui.activity.TextInputActivity;

/**
 * Component of the text editor, built from the AppComponent and the PlainView.
 */
@ActivityScope
public interface TextInputComponent {
    void inject(TextInputActivity activity);

    interface Builder {
        Builder setAppComponent(AppComponent component);

        Builder setView(PlainView view);

        TextInputComponent build();
    }
}
