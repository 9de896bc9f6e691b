/*
 * Integer id of one theme attribute, kept in a non-final static field.
 */
package app.ids;

public final class ThemeAttrs {
    public static int themeAttrId = 2130969505;
}
