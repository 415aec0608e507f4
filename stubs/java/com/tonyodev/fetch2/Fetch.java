package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Func;

import java.util.List;

/**
 * Stand-in for Fetch2's Fetch (com.tonyodev.fetch2, the Fetch download library, not served): the
 * download manager's interface. Calls return at once; the work is done on the manager's own
 * thread, and results and events reach the callbacks and listeners on the main thread.
 */
public interface Fetch {

    Fetch addListener(FetchListener listener);

    Fetch removeListener(FetchListener listener);

    /**
     * Queues a download of request's URL into its file. func receives the request once it is
     * queued, func2 the error when it could not be (for example a download with the same id exists).
     */
    Fetch enqueue(Request request, Func<Request> func, Func<Error> func2);

    /** Gives func the downloads whose request had this groupId, in any state. */
    Fetch getDownloadsInGroup(int groupId, Func<List<Download>> func);

    /** Stops a queued or running download; the bytes so far stay for resume. */
    Fetch pause(int id);

    /** Queues a paused download again; it continues where it stopped. */
    Fetch resume(int id);

    /** Queues a failed download again. */
    Fetch retry(int id);

    /** Drops the download from the manager (stopping it when running); the file stays. */
    Fetch remove(int id);

    /** Which networks downloads may use from now on; downloads on another network wait. */
    Fetch setGlobalNetworkType(NetworkType networkType);
}
