/*
 * Holds eight integer IDs set in the static block, each the decimal form of its name's hex, plus
 * one alias copied after that block.
 */
package app.grid;

public final class LayoutResourceIds
{
    public static int layout_7f0d001c;
    public static int layout_7f0d001d;
    public static int layout_7f0d001e;
    public static int layout_7f0d0023;
    public static int layout_7f0d0026;
    public static int layout_7f0d0027;
    public static int layout_7f0d003e;
    public static int layout_7f0d0040;
    
    static {
        // Worked number: 0x7f0d001c is 2131558400 + 28 = 2131558428.
        layout_7f0d001c = 2131558428;
        layout_7f0d001d = 2131558429;
        layout_7f0d001e = 2131558430;
        layout_7f0d0023 = 2131558435;
        layout_7f0d0026 = 2131558438;
        layout_7f0d0027 = 2131558439;
        layout_7f0d003e = 2131558462;
        layout_7f0d0040 = 2131558464;
    }

    // Names read by callers, each the resource at that hex field.
    public static int colorChooserLayout = layout_7f0d0023;
}
