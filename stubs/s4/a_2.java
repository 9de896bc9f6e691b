// Stand-in for the minified Kotlin math helpers (kotlin.math.MathKt).
package s4;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    /** roundToInt: rounds half up to the nearest int; throws for NaN. */
    public static int a(float value) {
        return MathKt.roundToInt(value);
    }
}
