package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** Stand-in for Firebase's PendingDynamicLinkData: the deep link a start carried. */
public class PendingDynamicLinkData {
    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }
}
