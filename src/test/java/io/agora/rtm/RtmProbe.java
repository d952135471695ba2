package io.agora.rtm;

/**
 * What a test reads from the RTM stand-in: who listens for call events.
 */
public final class RtmProbe {
    private RtmProbe() {
    }

    public static RtmCallEventListener callListener(RtmClient client) {
        return client.getRtmCallManager().listener;
    }
}
