package com.valtabex.pro.main.app.core.rtm;

import com.blankj.utilcode.util.Utils;
import com.valtabex.pro.R;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

/**
 * Holds the app's one RTM client, created with the app's Agora app id on first use. It is the
 * client's listener: a peer's message arrives in onMessageReceived.
 */
public class RtmClientManager implements RtmClientListener {
    private static final RtmClientManager INSTANCE = new RtmClientManager();
    private RtmClient rtmClient;

    private RtmClientManager() {
    }

    public static RtmClientManager getInstance() {
        return INSTANCE;
    }

    public synchronized RtmClient getRtmClient() {
        if (rtmClient == null) {
            rtmClient = RtmClient.createInstance(Utils.getApp(), Utils.getApp().getString(R.string.agora_app_id), this);
        }
        return rtmClient;
    }

    @Override
    public void onMessageReceived(RtmMessage message, String peerId) {
    }
}
