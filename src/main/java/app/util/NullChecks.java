package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks that Kotlin code compiles to, handed on to the Kotlin runtime so they throw as
 * Kotlin's own checks do.
 */
public final class NullChecks
{
    private NullChecks() {
    }

    public static void checkNotNull(final Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(final Object value, final String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Throws for a lateinit property read before it was set.
     */
    public static void throwUninitializedProperty(final String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitialized(final String name) {
        throwUninitializedProperty(name);
    }
}
