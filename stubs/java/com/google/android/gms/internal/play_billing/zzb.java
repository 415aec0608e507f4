package com.google.android.gms.internal.play_billing;

import android.util.Log;

/** Stand-in for Play Billing's (not served) internal log helper under its shrunk name: zzj logs a warning. */
public final class zzb {
    private zzb() {
    }

    public static void zzj(String tag, String message) {
        Log.w(tag, message);
    }
}
