package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for Firebase Remote Config's realtime client (com.google.firebase.remoteconfig.internal):
 * keeps what a realtime connection would need and the shared set of config update listeners.
 * Remote Config is not rebuilt, so it never connects and never calls the listeners.
 */
public class d_2 {

    private final FirebaseApp app;
    private final FirebaseInstallationsApi installations;
    private final b_2 fetchHandler;
    private final Provider<?> analyticsProvider;
    private final Context context;
    private final Set<?> listeners;
    private final c_2 metadataClient;
    private final ScheduledExecutorService executor;

    public d_2(FirebaseApp app, FirebaseInstallationsApi installations, b_2 fetchHandler, Provider<?> analyticsProvider,
            Context context, Set<?> listeners, c_2 metadataClient, ScheduledExecutorService executor) {
        this.app = app;
        this.installations = installations;
        this.fetchHandler = fetchHandler;
        this.analyticsProvider = analyticsProvider;
        this.context = context;
        this.listeners = listeners;
        this.metadataClient = metadataClient;
        this.executor = executor;
    }
}
