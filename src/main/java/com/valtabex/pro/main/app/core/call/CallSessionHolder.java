/*
 * Keeps one incoming invitation in a static field for the whole app; CallStateManager.reset clears
 * it and hasPendingInvitation reads it.
 */
package com.valtabex.pro.main.app.core.call;

import io.agora.rtm.RemoteInvitation;

/**
 * The incoming call invitation being handled, if any.
 */
public final class CallSessionHolder {
    /**
     * Null when no invitation is held.
     */
    private static RemoteInvitation remoteInvitation;

    private CallSessionHolder() {
    }

    public static RemoteInvitation getRemoteInvitation() {
        return remoteInvitation;
    }

    public static void setRemoteInvitation(RemoteInvitation invitation) {
        remoteInvitation = invitation;
    }
}
