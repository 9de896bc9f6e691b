// Stand-in for the minified Kotlin DefaultConstructorMarker (kotlin.jvm.internal.DefaultConstructorMarker).
// Callers only ever pass null for it.
package q4;

public final class g_2 {
    private g_2() {
    }
}
