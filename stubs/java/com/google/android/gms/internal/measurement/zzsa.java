package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a measurement flag that the served measurement library has not got under this
 * shrunk name, as analytics.resources.ResourceAttrs reads it: zzd() is the flag's current value,
 * off unless it is switched on.
 */
public final class zzsa {
    public static boolean enabled;

    private zzsa() {
    }

    public static Object zzd() {
        return enabled;
    }
}
