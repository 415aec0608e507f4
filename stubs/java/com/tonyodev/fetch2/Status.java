package com.tonyodev.fetch2;

/**
 * Stand-in for Fetch2's Status (com.tonyodev.fetch2, the Fetch download library, not served): the
 * states a download passes through in the download manager.
 */
public enum Status {
    /** Not known to the manager. */
    NONE,
    /** Waiting for a free download slot or for an allowed network. */
    QUEUED,
    /** Bytes are being written to the file. */
    DOWNLOADING,
    /** Stopped by pause; the bytes so far stay in the file. */
    PAUSED,
    /** The whole file is written. */
    COMPLETED,
    /** Stopped by an error; retry queues it again. */
    FAILED,
    /** Dropped from the manager; the file stays. */
    REMOVED,
    /** Dropped from the manager together with its file. */
    DELETED,
    /** Known to the manager and not queued yet. */
    ADDED
}
