/*
 * Holds view IDs as static fields, each assigned in the static block the decimal of its name's
 * hex, followed by descriptive aliases that copy selected values once the block has run. The
 * fields are non-final, so they are read at run time and any caller could reassign one; an alias
 * keeps the value it copied at class initialization.
 */
package app.grid;

public final class ViewResourceIds
{
    /**
     * Declared out of numeric order; each stays 0 until the static block assigns it.
     */
    public static int id_7f0a00a9;
    public static int id_7f0a00ab;
    public static int id_7f0a00b9;
    public static int id_7f0a00f9;
    public static int id_7f0a0126;
    public static int id_7f0a0127;
    public static int id_7f0a0128;
    public static int id_7f0a014c;
    public static int id_7f0a0167;
    public static int id_7f0a0168;
    public static int id_7f0a0170;
    public static int id_7f0a0175;
    public static int id_7f0a019e;
    public static int id_7f0a01ab;
    public static int id_7f0a01ae;
    public static int id_7f0a020a;
    public static int id_7f0a0219;
    public static int id_7f0a0044;
    public static int id_7f0a006c;
    public static int id_7f0a006d;
    public static int id_7f0a006e;
    public static int id_7f0a006f;
    public static int id_7f0a0076;
    public static int id_7f0a0080;
    public static int id_7f0a0081;
    public static int id_7f0a0082;
    public static int id_7f0a0084;
    public static int id_7f0a0088;
    public static int id_7f0a0089;
    public static int id_7f0a008f;
    public static int id_7f0a0090;
    public static int id_7f0a0091;
    public static int id_7f0a0092;
    public static int id_7f0a0093;
    public static int id_7f0a0094;
    public static int id_7f0a0095;
    public static int id_7f0a0096;
    public static int id_7f0a0097;
    public static int id_7f0a0098;
    public static int id_7f0a0099;
    public static int id_7f0a009a;
    public static int id_7f0a009b;
    public static int id_7f0a009c;
    
    static {
        // Worked number: 0x7f0a0044 is 2131361792 + 68 = 2131361860; the block assigns in rising
        // order through 2131362329.
        id_7f0a0044 = 2131361860;
        id_7f0a006c = 2131361900;
        id_7f0a006d = 2131361901;
        id_7f0a006e = 2131361902;
        id_7f0a006f = 2131361903;
        id_7f0a0076 = 2131361910;
        id_7f0a0080 = 2131361920;
        id_7f0a0081 = 2131361921;
        id_7f0a0082 = 2131361922;
        id_7f0a0084 = 2131361924;
        id_7f0a0088 = 2131361928;
        id_7f0a0089 = 2131361929;
        id_7f0a008f = 2131361935;
        id_7f0a0090 = 2131361936;
        id_7f0a0091 = 2131361937;
        id_7f0a0092 = 2131361938;
        id_7f0a0093 = 2131361939;
        id_7f0a0094 = 2131361940;
        id_7f0a0095 = 2131361941;
        id_7f0a0096 = 2131361942;
        id_7f0a0097 = 2131361943;
        id_7f0a0098 = 2131361944;
        id_7f0a0099 = 2131361945;
        id_7f0a009a = 2131361946;
        id_7f0a009b = 2131361947;
        id_7f0a009c = 2131361948;
        id_7f0a00a9 = 2131361961;
        id_7f0a00ab = 2131361963;
        id_7f0a00b9 = 2131361977;
        id_7f0a00f9 = 2131362041;
        id_7f0a0126 = 2131362086;
        id_7f0a0127 = 2131362087;
        id_7f0a0128 = 2131362088;
        id_7f0a014c = 2131362124;
        id_7f0a0167 = 2131362151;
        id_7f0a0168 = 2131362152;
        id_7f0a0170 = 2131362160;
        id_7f0a0175 = 2131362165;
        id_7f0a019e = 2131362206;
        id_7f0a01ab = 2131362219;
        id_7f0a01ae = 2131362222;
        id_7f0a020a = 2131362314;
        id_7f0a0219 = 2131362329;
    }

    // Names read by callers, each the resource at that hex field.
    public static int actionShare = id_7f0a0044;
    /**
     * button_text and button_text_online take 0x6c and 0x6e, skipping id_7f0a006d, which no alias
     * names.
     */
    public static int button_text = id_7f0a006c;
    public static int button_text_online = id_7f0a006e;
    public static int cancelbtn = id_7f0a0076;
    /**
     * chapter_name and chapter_number are adjacent values, 2131361920 and 2131361921.
     */
    public static int chapter_name = id_7f0a0080;
    public static int chapter_number = id_7f0a0081;
    /**
     * The fourteen colorButton aliases map to consecutive ids 0x8f through 0x9c, so colorButtonK
     * equals colorButton0 + K; for example colorButton13 is 2131361935 + 13 = 2131361948.
     */
    public static int colorButton0 = id_7f0a008f;
    public static int colorButton1 = id_7f0a0090;
    public static int colorButton2 = id_7f0a0091;
    public static int colorButton3 = id_7f0a0092;
    public static int colorButton4 = id_7f0a0093;
    public static int colorButton5 = id_7f0a0094;
    public static int colorButton6 = id_7f0a0095;
    public static int colorButton7 = id_7f0a0096;
    public static int colorButton8 = id_7f0a0097;
    public static int colorButton9 = id_7f0a0098;
    public static int colorButton10 = id_7f0a0099;
    public static int colorButton11 = id_7f0a009a;
    public static int colorButton12 = id_7f0a009b;
    public static int colorButton13 = id_7f0a009c;
    public static int deletebtn = id_7f0a00a9;
    /**
     * fragmentContainer and toolbar get non-zero values only because they follow the static block
     * in the source.
     */
    public static int fragmentContainer = id_7f0a00f9;
    public static int toolbar = id_7f0a020a;
}
