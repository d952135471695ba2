package io.agora.rtm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Agora RTM client, a signalling service that is not here: nothing leaves the
 * machine. login succeeds with a token and a user id (code 8 when that user is already logged in),
 * and sending needs a login. Callbacks run at once on the calling thread.
 *
 * Whoever plays the other peer (a test) uses these static hooks, which act on the client created
 * last:
 * <ul>
 * <li>{@link #deliverPeerMessage(String, String)}: the peer sends a text message;</li>
 * <li>{@link #sentTo(String)}: the texts sent to a peer so far;</li>
 * <li>{@link #deliverRemoteInvitation(String, String)}: the peer calls this user;</li>
 * <li>{@link #cancelRemoteInvitation(RemoteInvitation)}: the caller gives up;</li>
 * <li>{@link #answerLocalInvitation(boolean, String)}: the callee of the invitation sent last
 * accepts or refuses it, with a response text.</li>
 * </ul>
 */
public class RtmClient {
    public static final int ERR_ALREADY_LOGGED_IN = 8;
    public static final int ERR_INVALID_ARGUMENT = 2;
    public static final int ERR_NOT_LOGGED_IN = 102;

    private static RtmClient current;
    private final RtmClientListener listener;
    private final RtmCallManager callManager = new RtmCallManager(this);
    private final List<String[]> sent = new ArrayList<>();
    private String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        current = new RtmClient(listener);
        return current;
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        if (token == null || token.isEmpty() || userId == null || userId.isEmpty()) {
            fail(callback, ERR_INVALID_ARGUMENT, "token and user id are needed");
        } else if (userId.equals(this.userId)) {
            fail(callback, ERR_ALREADY_LOGGED_IN, "already logged in");
        } else {
            this.userId = userId;
            if (callback != null) {
                callback.onSuccess(null);
            }
        }
    }

    public void logout(ResultCallback<Void> callback) {
        userId = null;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public RtmMessage createMessage() {
        return new RtmMessage(null);
    }

    public RtmMessage createMessage(String text) {
        return new RtmMessage(text);
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, ResultCallback<Void> callback) {
        if (fails(callback)) {
            return;
        }
        synchronized (sent) {
            sent.add(new String[]{peerId, message.getText()});
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }

    /** Reports ERR_NOT_LOGGED_IN and returns true when no user is logged in. */
    boolean fails(ResultCallback<Void> callback) {
        if (userId != null) {
            return false;
        }
        fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
        return true;
    }

    private static void fail(ResultCallback<Void> callback, int code, String description) {
        if (callback != null) {
            callback.onFailure(new ErrorInfo(code, description));
        }
    }

    public static void deliverPeerMessage(String peerId, String text) {
        current.listener.onMessageReceived(new RtmMessage(text), peerId);
    }

    public static List<String> sentTo(String peerId) {
        List<String> texts = new ArrayList<>();
        synchronized (current.sent) {
            for (String[] message : current.sent) {
                if (message[0].equals(peerId)) {
                    texts.add(message[1]);
                }
            }
        }
        return texts;
    }

    public static RemoteInvitation deliverRemoteInvitation(String callerId, String content) {
        RemoteInvitation invitation = new RemoteInvitation(callerId, content);
        RtmCallEventListener listener = current.callManager.listener;
        if (listener != null) {
            listener.onRemoteInvitationReceived(invitation);
        }
        return invitation;
    }

    public static void cancelRemoteInvitation(RemoteInvitation invitation) {
        invitation.state = RemoteInvitation.STATE_CANCELED;
        RtmCallEventListener listener = current.callManager.listener;
        if (listener != null) {
            listener.onRemoteInvitationCanceled(invitation);
        }
    }

    public static void answerLocalInvitation(boolean accept, String response) {
        LocalInvitation invitation = current.callManager.lastSent;
        invitation.setResponse(response);
        invitation.state = accept ? LocalInvitation.STATE_ACCEPTED : LocalInvitation.STATE_REFUSED;
        RtmCallEventListener listener = current.callManager.listener;
        if (listener != null) {
            if (accept) {
                listener.onLocalInvitationAccepted(invitation, response);
            } else {
                listener.onLocalInvitationRefused(invitation, response);
            }
        }
    }
}
