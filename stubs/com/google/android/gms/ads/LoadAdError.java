// Stand-in for the ad service's load error, a kind of ad error. Plain: the stand-in never reports one.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError() {
    }
}
