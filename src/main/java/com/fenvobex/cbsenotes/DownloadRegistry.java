package com.fenvobex.cbsenotes;

import app.grid.IntentKeys;

/**
 * The extra keys of the solutions screens, the same as Constants' and IntentKeys'.
 */
public final class DownloadRegistry {
    public static final String KEY_TITLE = IntentKeys.instance.getTitleKey();
    public static final String KEY_CATEGORY = IntentKeys.instance.getSubjectIdKey();
    public static final String KEY_SUB_CATEGORY = IntentKeys.instance.getPositionKey();

    private DownloadRegistry() {
    }
}
