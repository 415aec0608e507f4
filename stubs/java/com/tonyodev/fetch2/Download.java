package com.tonyodev.fetch2;

/**
 * Stand-in for Fetch2's Download (com.tonyodev.fetch2, the Fetch download library, not served): one
 * download as the download manager reports it to listeners and callbacks, a snapshot taken when the
 * event happened.
 */
public interface Download {

    int getId();

    String getUrl();

    /** Absolute path of the local file. */
    String getFile();

    Status getStatus();

    /** Percent done, 0 to 100, or -1 while the total size is unknown. */
    int getProgress();

    /** Bytes written to the file so far. */
    long getDownloadedBytes();

    /** Size of the local file so far, in bytes. */
    default long getFileSize() {
        return getDownloadedBytes();
    }

    /** The key downloads are listed by, oldest first: when the download was added, in epoch ms. */
    long getSortKey();
}
