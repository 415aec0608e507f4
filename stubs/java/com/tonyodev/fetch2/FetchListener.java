package com.tonyodev.fetch2;

/**
 * Stand-in for Fetch2's FetchListener (com.tonyodev.fetch2, the Fetch download library, not
 * served): the events of the download manager, delivered on the main thread for every download.
 */
public interface FetchListener {

    /** The download became known to the manager; its file exists (empty) from now on. */
    void onAdded(Download download);

    /** The download waits for a slot; waitingOnNetwork when the network rule holds it back. */
    void onQueued(Download download, boolean waitingOnNetwork);

    /** The download waits because the current network is not allowed (see NetworkType). */
    void onWaitingNetwork(Download download);

    void onCompleted(Download download);

    void onError(Download download, Error error, Throwable throwable);

    /**
     * Reported about once a second while bytes arrive: the estimated time left in ms (-1 while the
     * total size is unknown) and the current speed in bytes per second.
     */
    void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void onPaused(Download download);

    void onResumed(Download download);

    /** The download was dropped from the manager; the file stays. */
    void onRemoved(Download download);

    /** The download was dropped from the manager and its file deleted. */
    void onDeleted(Download download);
}
