/*
 * Contract whose input is itself the Intent to launch, returned unchanged by createIntent.
 * parseResult wraps the returned code and Intent in an ActivityResult. It keeps the base
 * getSynchronousResult, so a launch is always needed.
 */
package app.contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StartActivityForResult extends ResultContract<Intent, ActivityResult> {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // The caller's intent is launched as it is, with nothing added.
        return input;
    }

    @Override
    public ActivityResult parseResult(int i, Intent intent) {
        // The result code and intent are passed to ActivityResult without being checked.
        return new ActivityResult(i, intent);
    }
}
