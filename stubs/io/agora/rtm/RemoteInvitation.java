package io.agora.rtm;

/** Stand-in for Agora RTM's RemoteInvitation: a call invitation this user received from a caller. */
public class RemoteInvitation {
    public static final int STATE_RECEIVED = 1;
    public static final int STATE_ACCEPTED = 2;
    public static final int STATE_REFUSED = 3;
    public static final int STATE_CANCELED = 4;

    private final String callerId;
    private final String content;
    private String response;
    int state = STATE_RECEIVED;

    RemoteInvitation(String callerId, String content) {
        this.callerId = callerId;
        this.content = content;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getContent() {
        return content;
    }

    /** The answer text sent back to the caller with accept or refuse. */
    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public int getState() {
        return state;
    }
}
