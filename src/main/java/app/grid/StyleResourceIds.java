/*
 * Holds fourteen style IDs as static fields, each set in the static block to the decimal of the
 * hex in its name, with no alias names.
 */
package app.grid;

public final class StyleResourceIds
{
    public static int style_7f140003;
    public static int style_7f140122;
    public static int style_7f140123;
    public static int style_7f140128;
    public static int style_7f140129;
    public static int style_7f14012a;
    public static int style_7f14012b;
    public static int style_7f14012c;
    public static int style_7f14012d;
    public static int style_7f140143;
    public static int style_7f140144;
    public static int style_7f140153;
    public static int style_7f140154;
    public static int style_7f1401a4;
    
    static {
        // Worked number: 0x7f140003 is 2132017152 + 3 = 2132017155.
        style_7f140003 = 2132017155;
        style_7f140122 = 2132017442;
        style_7f140123 = 2132017443;
        style_7f140128 = 2132017448;
        style_7f140129 = 2132017449;
        style_7f14012a = 2132017450;
        style_7f14012b = 2132017451;
        style_7f14012c = 2132017452;
        style_7f14012d = 2132017453;
        style_7f140143 = 2132017475;
        style_7f140144 = 2132017476;
        style_7f140153 = 2132017491;
        style_7f140154 = 2132017492;
        style_7f1401a4 = 2132017572;
    }
}
