package io.agora.rtm;

/** Stand-in for Agora RTM's RtmClientListener: a peer's message has arrived. */
public interface RtmClientListener {
    void onMessageReceived(RtmMessage message, String peerId);
}
