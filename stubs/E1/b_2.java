// Stand-in for the ad service's ad error. Plain: the stand-in never reports one.
package E1;

public class b_2 {
    public b_2() {
    }
}
