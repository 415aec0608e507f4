package com.tonyodev.fetch2core;

/**
 * Stand-in for Fetch2's Func (com.tonyodev.fetch2core, the Fetch download library, not served):
 * a callback that receives one result of a download manager call.
 */
public interface Func<R> {

    /** Receives the result, on the main thread. */
    void call(R result);
}
