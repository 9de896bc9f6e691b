/*
 * Holds integer IDs as public static fields, each set in the static block to the decimal form of
 * the hex in its name, plus alias fields that copy some of those values under other names. The
 * aliases are declared after the static block, so Java's top-to-bottom static initialization gives
 * them the assigned values rather than 0.
 */
package app.grid;

/**
 * Static holder with no instance members.
 */
public final class DrawableResourceIds
{
    /**
     * Non-final and without initializers, these read 0 until the static block runs; not being
     * compile-time constants, they cannot serve as switch case labels.
     */
    public static int drawable_7f08007a;
    public static int drawable_7f08009e;
    public static int drawable_7f0800a8;
    public static int drawable_7f0800ae;
    public static int drawable_7f0800b3;
    public static int drawable_7f0800b4;
    public static int drawable_7f0800b5;
    public static int drawable_7f0800b6;
    public static int drawable_7f0800b9;
    public static int drawable_7f0800ba;
    public static int drawable_7f0800bb;
    public static int drawable_7f0800bc;
    public static int drawable_7f0800c8;
    public static int drawable_7f0800c9;
    public static int drawable_7f0800ca;
    public static int drawable_7f0800cb;
    public static int drawable_7f0800cd;
    public static int drawable_7f0800ce;
    public static int drawable_7f0800cf;
    public static int drawable_7f0800d4;
    public static int drawable_7f0800d5;
    public static int drawable_7f0800db;
    public static int drawable_7f0800dc;
    public static int drawable_7f0800dd;
    public static int drawable_7f0800e0;
    public static int drawable_7f0800e1;
    public static int drawable_7f0800e6;
    public static int drawable_7f0800e7;
    public static int drawable_7f0800e8;
    public static int drawable_7f0800ff;
    public static int drawable_7f080137;
    public static int drawable_7f080138;
    public static int drawable_7f08013a;
    public static int drawable_7f08013d;
    public static int drawable_7f080141;
    
    static {
        // Worked number: 0x7f08007a is 2130706432 + 524288 + 122 = 2131230842; later values rise
        // in the same order as the hex names, ending at 2131231041.
        drawable_7f08007a = 2131230842;
        drawable_7f08009e = 2131230878;
        // ChapterListFragment's default item reads this and drawable_7f0800b3 at the moment that
        // item is built.
        drawable_7f0800a8 = 2131230888;
        drawable_7f0800ae = 2131230894;
        drawable_7f0800b3 = 2131230899;
        drawable_7f0800b4 = 2131230900;
        drawable_7f0800b5 = 2131230901;
        drawable_7f0800b6 = 2131230902;
        drawable_7f0800b9 = 2131230905;
        drawable_7f0800ba = 2131230906;
        drawable_7f0800bb = 2131230907;
        drawable_7f0800bc = 2131230908;
        drawable_7f0800c8 = 2131230920;
        drawable_7f0800c9 = 2131230921;
        drawable_7f0800ca = 2131230922;
        drawable_7f0800cb = 2131230923;
        drawable_7f0800cd = 2131230925;
        drawable_7f0800ce = 2131230926;
        drawable_7f0800cf = 2131230927;
        drawable_7f0800d4 = 2131230932;
        drawable_7f0800d5 = 2131230933;
        drawable_7f0800db = 2131230939;
        drawable_7f0800dc = 2131230940;
        drawable_7f0800dd = 2131230941;
        drawable_7f0800e0 = 2131230944;
        drawable_7f0800e1 = 2131230945;
        drawable_7f0800e6 = 2131230950;
        drawable_7f0800e7 = 2131230951;
        drawable_7f0800e8 = 2131230952;
        drawable_7f0800ff = 2131230975;
        drawable_7f080137 = 2131231031;
        drawable_7f080138 = 2131231032;
        drawable_7f08013a = 2131231034;
        drawable_7f08013d = 2131231037;
        drawable_7f080141 = 2131231041;
    }

    // Minified R field names read by callers: letters follow the hex fields in ascending order.
    public static int d = drawable_7f0800ae, f = drawable_7f0800b4, h = drawable_7f0800b6,
            j = drawable_7f0800ba, k = drawable_7f0800bb, l = drawable_7f0800bc,
            n = drawable_7f0800c9, o = drawable_7f0800ca, p = drawable_7f0800cb,
            q = drawable_7f0800cd, r = drawable_7f0800ce, s = drawable_7f0800cf,
            t = drawable_7f0800d4, u = drawable_7f0800d5, w = drawable_7f0800dc,
            x = drawable_7f0800dd, y = drawable_7f0800e0, z = drawable_7f0800e1,
            A = drawable_7f0800e6, B = drawable_7f0800e7, C = drawable_7f0800e8;

    // Names read by callers, each the resource at that hex field.
    public static int buttonIcon = drawable_7f0800c8;
    /**
     * Each alias copies its value once during class initialization; a later write to
     * drawable_7f0800db does not change dialogIcon, nor the reverse.
     */
    public static int dialogIcon = drawable_7f0800db;
    /**
     * Moving any alias above the static block would leave it at 0, because its source field would
     * not yet be assigned.
     */
    public static int scrollHandleBackground = drawable_7f080137;
}
