package com.valtabex.pro.main.app.core.call;

import io.agora.rtm.LocalInvitation;

/**
 * The call invitation this user sent last, as its latest event left it.
 */
public final class LocalInvitationHolder {
    private static LocalInvitation localInvitation;

    private LocalInvitationHolder() {
    }

    public static LocalInvitation getLocalInvitation() {
        return localInvitation;
    }

    public static void setLocalInvitation(LocalInvitation invitation) {
        localInvitation = invitation;
    }
}
