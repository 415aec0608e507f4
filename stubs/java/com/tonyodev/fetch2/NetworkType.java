package com.tonyodev.fetch2;

/**
 * Stand-in for Fetch2's NetworkType (com.tonyodev.fetch2, the Fetch download library, not served):
 * the networks on which the download manager may download.
 */
public enum NetworkType {
    /** Any connected network. */
    ALL,
    /** Only Wi-Fi; on other networks the downloads wait. */
    WIFI_ONLY
}
