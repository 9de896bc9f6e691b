// Stand-in for the ad service's ad error. Plain: the stand-in never reports one.
package com.google.android.gms.ads;

public class AdError {
    public AdError() {
    }
}
