package app.grid;

/**
 * The field name's hex suffix equals its value: 0x7f04011a = 2130968858.
 */
public final class MiscResourceIds
{
    public static int attr_7f04011a;
    
    static {
        attr_7f04011a = 2130968858;
    }

    // Names read by callers, each the resource at that hex field.
    public static int themeColor = attr_7f04011a;
}
