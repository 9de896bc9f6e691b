package app.grid;

/**
 * Suffix 0x7f0f0001 is 2131689472 + 1 = 2131689473.
 */
public final class MenuResourceIds
{
    public static int menu_7f0f0001;
    
    static {
        menu_7f0f0001 = 2131689473;
    }

    // Names read by callers, each the resource at that hex field.
    public static int pdfMenu = menu_7f0f0001;
}
