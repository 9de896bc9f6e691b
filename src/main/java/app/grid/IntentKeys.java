/*
 * Provides the string keys used for Intent extras, Bundle arguments and a settings preference,
 * each fetched once from StringTable.lookup during class initialization, plus two shared mutable
 * lists and a flag. All state is static; the single instance only offers getters over it, so
 * callers such as ChapterListFragment write and read with the same keys through
 * IntentKeys.instance. The two public constants below the static block copy values assigned inside
 * it, which works because static initializers run in source order.
 */
package app.grid;

import app.strings.StringTable;

import java.util.ArrayList;

public final class IntentKeys
{
    /**
     * Public final constants, so the static block is the only place they can be assigned.
     */
    public static final String FIRST_KEY;
    public static final String SECOND_KEY;
    public static final String THIRD_KEY;
    public static final String FOURTH_KEY;
    public static final String FIFTH_KEY;
    public static final String SIXTH_KEY;
    public static final String SEVENTH_KEY;
    public static final String EIGHTH_KEY;
    public static final String NINTH_KEY;
    public static final String TENTH_KEY;
    public static final String ELEVENTH_KEY;
    public static final String TWELFTH_KEY;
    public static final String THIRTEENTH_KEY;
    /**
     * The sole instance; the constructor is private and empty, so creating it partway through the
     * block touches no state.
     */
    public static final IntentKeys instance;
    private static String imageKey;
    /**
     * Created once in the static block and handed out by reference, so every caller of getIdList
     * shares and can change the same list; nameList works the same way.
     */
    private static ArrayList<Long> idList;
    private static String labelKey;
    /**
     * Holds the String returned by a lookup, typed as Object.
     */
    private static final Object lock;
    private static ArrayList<String> nameList;
    private static String positionKey;
    private static String sourceKey;
    private static String subjectIdKey;
    private static String titleKey;
    private static String spareKey;
    /**
     * Set to true in the static block; nothing in this class writes it afterward.
     */
    private static boolean enabled;
    private static String reservedKey;
    private static String pdfNameKey;
    private static final String settingsPrefsName;
    private static final String darkModeKey;
    
    static {
        // Each key is looked up by a fixed long in field order; an exception from any lookup
        // surfaces as ExceptionInInitializerError on first use of the class.
        FIRST_KEY = StringTable.lookup(-2498090798368564719L);
        SECOND_KEY = StringTable.lookup(-2498090824138368495L);
        THIRD_KEY = StringTable.lookup(-2498091077541438959L);
        FOURTH_KEY = StringTable.lookup(-2498091219275359727L);
        FIFTH_KEY = StringTable.lookup(-2498091386779084271L);
        SIXTH_KEY = StringTable.lookup(-2498091442613659119L);
        SEVENTH_KEY = StringTable.lookup(-2498091468383462895L);
        EIGHTH_KEY = StringTable.lookup(-2498091502743201263L);
        NINTH_KEY = StringTable.lookup(-2498091528513005039L);
        TENTH_KEY = StringTable.lookup(-2498091554282808815L);
        ELEVENTH_KEY = StringTable.lookup(-2498091575757645295L);
        TWELFTH_KEY = StringTable.lookup(-2498091665951958511L);
        THIRTEENTH_KEY = StringTable.lookup(-2498091730376467951L);
        instance = new IntentKeys();
        titleKey = StringTable.lookup(-2498091781916075503L);
        positionKey = StringTable.lookup(-2498091824865748463L);
        subjectIdKey = StringTable.lookup(-2498091863520454127L);
        sourceKey = StringTable.lookup(-2498091923649996271L);
        lock = StringTable.lookup(-2498092000959407599L);
        idList = new ArrayList<Long>();
        nameList = new ArrayList<String>();
        IntentKeys.enabled = true;
        IntentKeys.reservedKey = StringTable.lookup(-2498092026729211375L);
        IntentKeys.pdfNameKey = StringTable.lookup(-2498092056793982447L);
        IntentKeys.imageKey = StringTable.lookup(-2498092095448688111L);
        spareKey = StringTable.lookup(-2498092121218491887L);
        IntentKeys.labelKey = StringTable.lookup(-2498092168463132143L);
        settingsPrefsName = StringTable.lookup(-2498092189937968623L);
        darkModeKey = StringTable.lookup(-2498092211412805103L);
    }

    /** The dark-mode pair: the preferences' name and the flag's key. */
    public static final String SETTINGS_PREFS_NAME = settingsPrefsName;
    /**
     * Declared after the static block so it copies the looked-up value; placed above it, it would
     * be null.
     */
    public static final String DARK_MODE_KEY = darkModeKey;
    
    private IntentKeys() {
    }
    
    public final String getSettingsPrefsName() {
        return IntentKeys.settingsPrefsName;
    }
    
    /**
     * Returns the shared list itself, so changes made by one caller are seen by all others.
     */
    public final ArrayList<Long> getIdList() {
        return IntentKeys.idList;
    }
    
    public final String getImageKey() {
        return IntentKeys.imageKey;
    }
    
    public final String getLabelKey() {
        return IntentKeys.labelKey;
    }
    
    public final ArrayList<String> getNameList() {
        return IntentKeys.nameList;
    }
    
    /**
     * ChapterListFragment uses this both to read its position argument and to name the position
     * extra it sends.
     */
    public final String getPositionKey() {
        return IntentKeys.positionKey;
    }
    
    public final String getDarkModeKey() {
        return IntentKeys.darkModeKey;
    }
    
    public final String getSourceKey() {
        return IntentKeys.sourceKey;
    }
    
    /**
     * ChapterListFragment stores its mode under this key.
     */
    public final String getSubjectIdKey() {
        return IntentKeys.subjectIdKey;
    }
    
    public final String getPdfNameKey() {
        return IntentKeys.pdfNameKey;
    }
    
    public final String getTitleKey() {
        return IntentKeys.titleKey;
    }
    
    public final boolean isEnabled() {
        return IntentKeys.enabled;
    }
}
