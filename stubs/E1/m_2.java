// Stand-in for the ad service's load error, a kind of ad error. Plain: the stand-in never reports one.
package E1;

public class m_2 extends b_2 {
    public m_2() {
    }
}
