package app.grid;

/**
 * Each field name's hex suffix equals its value, for example 0x7f060053 = 2131099731.
 */
public final class ColorResourceIds
{
    public static int color_7f060053;
    public static int color_7f0600a8;
    
    static {
        color_7f060053 = 2131099731;
        color_7f0600a8 = 2131099816;
    }

    // Names read by callers, each the resource at that hex field.
    public static int defaultButtonColor = color_7f060053;
    public static int readButtonColor = color_7f0600a8;
}
