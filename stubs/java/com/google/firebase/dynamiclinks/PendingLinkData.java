package com.google.firebase.dynamiclinks;

/**
 * Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (com.google.firebase.dynamiclinks): the
 * dynamic link that opened the app; link is null when there was none.
 */
public class PendingLinkData {

    public final LinkData link;

    public PendingLinkData(LinkData link) {
        this.link = link;
    }
}
