/*
 * Holds integer IDs as static fields set in the static block, each the decimal of the hex in its
 * name, and aliases declared after that block that copy selected values. The declarations are not
 * in numeric order, but the static block assigns them in ascending order of value.
 */
package app.grid;

/**
 * Static holder with no instance members.
 */
public final class StringResourceIds
{
    /**
     * Listed out of numeric order here; string_7f13001c, the lowest, appears partway down. Each
     * field reads 0 until the static block runs.
     */
    public static int string_7f13013c;
    public static int string_7f13013d;
    public static int string_7f130140;
    public static int string_7f130144;
    public static int string_7f130165;
    public static int string_7f130168;
    public static int string_7f130174;
    public static int string_7f130176;
    public static int string_7f130177;
    public static int string_7f130185;
    public static int string_7f13001c;
    public static int string_7f13001f;
    public static int string_7f130024;
    public static int string_7f13002d;
    public static int string_7f13002e;
    public static int string_7f130038;
    public static int string_7f130048;
    public static int string_7f130049;
    public static int string_7f13004e;
    public static int string_7f130051;
    public static int string_7f130072;
    public static int string_7f130075;
    public static int string_7f130078;
    public static int string_7f130079;
    public static int string_7f13007a;
    public static int string_7f13008f;
    public static int string_7f130090;
    public static int string_7f130092;
    public static int string_7f130095;
    public static int string_7f1300da;
    public static int string_7f1300e2;
    public static int string_7f130132;
    public static int string_7f130133;
    public static int string_7f130134;
    public static int string_7f13013a;
    public static int string_7f13013b;
    
    static {
        // Worked number: 0x7f13001c is 2131951616 + 28 = 2131951644; each later value is larger,
        // ending at 2131952005.
        string_7f13001c = 2131951644;
        string_7f13001f = 2131951647;
        string_7f130024 = 2131951652;
        string_7f13002d = 2131951661;
        string_7f13002e = 2131951662;
        string_7f130038 = 2131951672;
        string_7f130048 = 2131951688;
        string_7f130049 = 2131951689;
        string_7f13004e = 2131951694;
        string_7f130051 = 2131951697;
        string_7f130072 = 2131951730;
        string_7f130075 = 2131951733;
        string_7f130078 = 2131951736;
        string_7f130079 = 2131951737;
        string_7f13007a = 2131951738;
        string_7f13008f = 2131951759;
        string_7f130090 = 2131951760;
        string_7f130092 = 2131951762;
        string_7f130095 = 2131951765;
        string_7f1300da = 2131951834;
        string_7f1300e2 = 2131951842;
        string_7f130132 = 2131951922;
        string_7f130133 = 2131951923;
        string_7f130134 = 2131951924;
        string_7f13013a = 2131951930;
        string_7f13013b = 2131951931;
        string_7f13013c = 2131951932;
        string_7f13013d = 2131951933;
        string_7f130140 = 2131951936;
        string_7f130144 = 2131951940;
        string_7f130165 = 2131951973;
        string_7f130168 = 2131951976;
        string_7f130174 = 2131951988;
        string_7f130176 = 2131951990;
        string_7f130177 = 2131951991;
        string_7f130185 = 2131952005;
    }

    // Minified R field names read by callers: letters follow the hex fields in ascending order.
    public static int a = string_7f13001c, d = string_7f13002d, e = string_7f13002e,
            f = string_7f130038, g = string_7f130048, h = string_7f130049, i = string_7f13004e,
            l = string_7f130075, m = string_7f130078, n = string_7f130079, o = string_7f13007a,
            p = string_7f13008f, q = string_7f130090, t = string_7f1300da, y = string_7f13013a,
            z = string_7f13013b, A = string_7f13013c, B = string_7f13013d, C = string_7f130140,
            D = string_7f130144, E = string_7f130165, H = string_7f130176, I = string_7f130177;

    // Names read by callers, each the resource at that hex field.
    public static int downloadLabel = string_7f130072;
    /**
     * Aliases copy at class initialization; giving string_7f130133 a new value later leaves
     * readOnlineLabel unchanged.
     */
    public static int readOnlineLabel = string_7f130133;
    /**
     * Because the aliases come after the static block in the source they see assigned values;
     * moved above it, they would copy 0.
     */
    public static int shareMessage = string_7f130168;
}
