package app.contracts;

import android.content.Context;
import android.content.Intent;

import q4.g_2;
import q4.l_2;

public final class StartActivityForResult extends ResultContract<Intent, e.a_2> {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        l_2.e(context, "context");
        l_2.e(input, "input");
        // The caller's intent is launched as given, with nothing added.
        return input;
    }

    @Override
    public e.a_2 parseResult(int i, Intent intent) {
        // The result code and intent are passed to e.a_2 without being checked.
        return new e.a_2(i, intent);
    }
}
