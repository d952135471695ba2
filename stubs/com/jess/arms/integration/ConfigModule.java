package com.jess.arms.integration;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;

/**
 * Stand-in for MVPArms' ConfigModule: the app's global configuration, named in the manifest by a
 * {@code <meta-data android:name="its class" android:value="ConfigModule"/>} and read by
 * {@link ManifestParser} when the application starts.
 */
public interface ConfigModule {
    void applyOptions(Context context, GlobalConfigModule.Builder builder);
}
