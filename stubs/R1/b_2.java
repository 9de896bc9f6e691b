// Stand-in for the ad service's interstitial load callback: a() on failure, b() with the loaded ad.
package R1;

import E1.m_2;

public abstract class b_2 {
    public b_2() {
    }

    /** The ad failed to load. */
    public void a(m_2 loadAdError) {
    }

    /** The ad loaded. */
    public void b(a_2 interstitialAd) {
    }
}
