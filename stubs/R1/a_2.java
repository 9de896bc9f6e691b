// Stand-in for the ad service's interstitial ad. No network: loading hands a plain ad to the
// callback at once, and showing only runs the shown and dismissed callbacks.
package R1;

import android.app.Activity;
import android.content.Context;

import E1.g_2;
import E1.l_2;

public abstract class a_2 {
    private l_2 callback;

    public a_2() {
    }

    /** Loads an ad: immediately hands a plain ad to loadCallback.b(). */
    public static void b(Context context, String adUnitId, g_2 request, b_2 loadCallback) {
        loadCallback.b(new PlainAd());
    }

    /** Sets the full-screen content callback. */
    public void c(l_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad: reports it shown, then dismissed. */
    public void e(Activity activity) {
        l_2 current = callback;
        if (current != null) {
            current.e();
            current.b();
        }
    }

    private static final class PlainAd extends a_2 {
    }
}
