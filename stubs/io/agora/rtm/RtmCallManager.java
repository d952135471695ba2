package io.agora.rtm;

/**
 * Stand-in for Agora RTM's RtmCallManager (see RtmClient for how the other peer is played). Each
 * call needs a logged-in client; it then succeeds at once and the event listener hears what the
 * peer would be told: a sent invitation is received by the peer, a cancelled one is cancelled,
 * an accepted or refused remote invitation is accepted or refused.
 */
public class RtmCallManager {
    private final RtmClient client;
    RtmCallEventListener listener;
    LocalInvitation lastSent;

    RtmCallManager(RtmClient client) {
        this.client = client;
    }

    public void setEventListener(RtmCallEventListener listener) {
        this.listener = listener;
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation(calleeId);
    }

    public void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        if (client.fails(callback)) {
            return;
        }
        invitation.state = LocalInvitation.STATE_SENT;
        lastSent = invitation;
        succeed(callback);
        invitation.state = LocalInvitation.STATE_RECEIVED_BY_PEER;
        if (listener != null) {
            listener.onLocalInvitationReceivedByPeer(invitation);
        }
    }

    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        if (client.fails(callback)) {
            return;
        }
        invitation.state = LocalInvitation.STATE_CANCELED;
        succeed(callback);
        if (listener != null) {
            listener.onLocalInvitationCanceled(invitation);
        }
    }

    public void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        if (client.fails(callback)) {
            return;
        }
        invitation.state = RemoteInvitation.STATE_ACCEPTED;
        succeed(callback);
        if (listener != null) {
            listener.onRemoteInvitationAccepted(invitation);
        }
    }

    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        if (client.fails(callback)) {
            return;
        }
        invitation.state = RemoteInvitation.STATE_REFUSED;
        succeed(callback);
        if (listener != null) {
            listener.onRemoteInvitationRefused(invitation);
        }
    }

    private static void succeed(ResultCallback<Void> callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
