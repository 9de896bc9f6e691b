// Stand-in for the ad service's full-screen content callback. Every method does nothing unless
// overridden.
package E1;

public abstract class l_2 {
    public l_2() {
    }

    /** The ad was dismissed. */
    public void b() {
    }

    /** The ad failed to show. */
    public void c(b_2 adError) {
    }

    /** The ad was shown. */
    public void e() {
    }
}
