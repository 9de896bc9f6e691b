package com.fenvobex.cbsenotes;

import app.grid.IntentKeys;

/**
 * The extra keys of the older screens. They are IntentKeys' keys, so both generations of screens
 * read what the other writes.
 */
public final class Constants {
    public static final String EXTRA_TITLE = IntentKeys.instance.getTitleKey();
    public static final String EXTRA_POSITION = IntentKeys.instance.getPositionKey();
    public static final String EXTRA_CATEGORY = IntentKeys.instance.getSubjectIdKey();
    /** A key of its own: sharing the position key would overwrite the position. */
    public static final String EXTRA_SUB_POSITION = IntentKeys.instance.getSourceKey();

    private Constants() {
    }
}
