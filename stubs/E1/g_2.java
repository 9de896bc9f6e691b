// Stand-in for the ad service's ad request, made with its nested builder a_2.
package E1;

public final class g_2 {
    private g_2() {
    }

    /** Builder; g() builds the request. */
    public static final class a_2 {
        public a_2() {
        }

        public g_2 g() {
            return new g_2();
        }
    }
}
