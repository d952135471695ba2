/*
 * Holds one outgoing invitation's callee, content, response and state; only code in this package
 * sets the state and response, and the state starts at STATE_IDLE.
 */
package io.agora.rtm;

/** Stand-in for Agora RTM's LocalInvitation: a call invitation this user sends to a callee. */
public class LocalInvitation {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SENT = 1;
    public static final int STATE_RECEIVED_BY_PEER = 2;
    public static final int STATE_ACCEPTED = 3;
    public static final int STATE_REFUSED = 4;
    public static final int STATE_CANCELED = 5;

    private final String calleeId;
    private String content;
    private String response;
    int state = STATE_IDLE;

    LocalInvitation(String calleeId) {
        this.calleeId = calleeId;
    }

    public String getCalleeId() {
        return calleeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The callee's answer text. */
    public String getResponse() {
        return response;
    }

    void setResponse(String response) {
        this.response = response;
    }

    public int getState() {
        return state;
    }
}
