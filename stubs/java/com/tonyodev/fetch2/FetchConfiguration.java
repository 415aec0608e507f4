package com.tonyodev.fetch2;

import android.content.Context;

/**
 * Stand-in for Fetch2's FetchConfiguration (com.tonyodev.fetch2, the Fetch download library, not
 * served): the settings a download manager is created with.
 */
public class FetchConfiguration {
    /** The application context. */
    public final Context appContext;
    /** How many downloads run at the same time. */
    public final int concurrentLimit;

    private FetchConfiguration(Context appContext, int concurrentLimit) {
        this.appContext = appContext;
        this.concurrentLimit = concurrentLimit;
    }

    /** Builds a configuration; one download at a time unless set otherwise. */
    public static class Builder {
        private final Context context;
        private int concurrentLimit = 1;

        public Builder(Context context) {
            Context app = context.getApplicationContext();
            this.context = app != null ? app : context;
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            concurrentLimit = Math.max(1, limit);
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(context, concurrentLimit);
        }
    }
}
