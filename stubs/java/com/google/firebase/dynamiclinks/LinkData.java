package com.google.firebase.dynamiclinks;

/**
 * Stand-in for Firebase Dynamic Links' link data (com.google.firebase.dynamiclinks): url is the deep
 * link that the dynamic link carries.
 */
public class LinkData {

    public final String url;

    public LinkData(String url) {
        this.url = url;
    }
}
