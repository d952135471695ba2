package com.valtabex.pro.main.app.utils.sdk.init;

import android.app.Application;

import com.valtabex.pro.main.app.core.rtm.RtmClientManager;

/**
 * Starts the SDKs that a signed-in session needs: the RTM client for chat and call invitations.
 * Calling init again does nothing more.
 */
public final class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();

    private SdkInitializer() {
    }

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        RtmClientManager.getInstance().getRtmClient();
    }
}
