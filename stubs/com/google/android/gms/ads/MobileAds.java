// Stand-in for the ad service's entry point. No network: initializing only logs that it happened.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private MobileAds() {
    }

    /** Logs the call; nothing else. */
    public static void initialize(Context context) {
        Log.d("AdsStandIn", "initialized (no network)");
    }
}
