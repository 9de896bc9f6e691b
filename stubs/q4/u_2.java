// Stand-in for the minified Kotlin Ref.IntRef (kotlin.jvm.internal.Ref.IntRef):
// a mutable int box shared with lambdas.
package q4;

public final class u_2 {
    public int m;

    public u_2() {
    }
}
