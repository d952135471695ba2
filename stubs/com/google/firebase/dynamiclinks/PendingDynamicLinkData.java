package com.google.firebase.dynamiclinks;

/** Stand-in for Firebase's PendingDynamicLinkData: a start carried a deep link. */
public class PendingDynamicLinkData {
}
