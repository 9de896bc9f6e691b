// Stand-in for the minified Kotlin StringCompanionObject (kotlin.jvm.internal.StringCompanionObject).
package q4;

public final class y_2 {
    public static final y_2 a = new y_2();

    private y_2() {
    }
}
