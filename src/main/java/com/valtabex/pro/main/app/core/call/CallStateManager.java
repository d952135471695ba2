package com.valtabex.pro.main.app.core.call;

/**
 * The state of this user's video call: idle, ringing with an incoming invitation, inviting a
 * peer, or in a call; and the peer of that call ("" when there is none).
 */
public class CallStateManager {
    public enum State {IDLE, RECEIVE_INVITE, IN_CALL, INVITING}

    private static final CallStateManager INSTANCE = new CallStateManager();
    private State state = State.IDLE;
    private String peerId = "";

    private CallStateManager() {
    }

    public static CallStateManager getInstance() {
        return INSTANCE;
    }

    public State getState() {
        return state;
    }

    public String getPeerId() {
        return peerId;
    }

    public void setPeerId(String peerId) {
        this.peerId = peerId == null ? "" : peerId;
    }

    public boolean isInCall() {
        return state == State.IN_CALL;
    }

    /** An invitation arrived and rings until it is answered, refused or cancelled. */
    public void onInviteReceived() {
        state = State.RECEIVE_INVITE;
    }

    /** An invitation is ringing and still held, e.g. one that arrived while in the background. */
    public boolean hasPendingInvitation() {
        return state == State.RECEIVE_INVITE && CallSessionHolder.getRemoteInvitation() != null;
    }

    /** This user invites the peer and waits for the answer. */
    public void onInviting(String peerId) {
        setPeerId(peerId);
        state = State.INVITING;
    }

    /** The invitation was accepted, by either side: the call runs. */
    public void onCallStarted() {
        state = State.IN_CALL;
    }

    /** Back to idle: no peer, no held invitation. */
    public void reset() {
        state = State.IDLE;
        peerId = "";
        CallSessionHolder.setRemoteInvitation(null);
    }
}
