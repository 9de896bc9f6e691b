package app.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A grid tile: its title, image and colour.
 */
public final class CourseItem {
    private final String title;
    private final int imageRes;
    private final int color;

    /**
     * Kotlin's default-argument form, as the callers use it: each set bit of mask stands for an
     * argument left to its default (bit 2 the colour, 0; bits 3 and 4 two optional values that no
     * tile gives). The marker is always null.
     */
    public CourseItem(String title, int imageRes, int color, Object first, Object second, int mask, DefaultConstructorMarker marker) {
        this.title = title;
        this.imageRes = imageRes;
        this.color = (mask & 4) != 0 ? 0 : color;
    }

    public String getTitle() {
        return title;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getColor() {
        return color;
    }
}
