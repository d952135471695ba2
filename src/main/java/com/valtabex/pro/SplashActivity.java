package com.valtabex.pro;

import com.valtabex.pro.main.mvp.ui.activity.BaseSplashActivity;

/**
 * The launcher activity named in the manifest (and restarted after a change of language).
 */
public class SplashActivity extends BaseSplashActivity {
}
