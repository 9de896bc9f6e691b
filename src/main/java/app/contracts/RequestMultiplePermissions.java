/*
 * Activity-result contract that asks for several runtime permissions and yields a map from
 * permission name to a granted flag. createIntent puts the names into the permissions extra of an
 * intent with the request action. getSynchronousResult lets a caller skip the launch when the
 * input is empty or every name already passes the check, and returns null otherwise. parseResult
 * turns the returned grant results into the map.
 */
package app.contracts;

import android.content.Context;
import android.content.Intent;

import c4.p_2;

import d4.F_2;
import d4.h_2;
import d4.n_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import q4.l_2;

import w4.g_2;

public final class RequestMultiplePermissions extends ResultContract<String[], Map<String, Boolean>> {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(String[] input) {
            l_2.e(input, "input");
            // parseResult reads the permissions back from this same extra key.
            Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
            l_2.d(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
            return putExtra;
        }

        public Companion(q4.g_2 marker) {
            this();
        }
    }

    @Override
    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        l_2.e(context, "context");
        l_2.e(input, "input");
        // An empty request is answered at once with F_2.g() and no intent.
        if (input.length == 0) {
            return new SynchronousResult<>(F_2.g());
        }
        // Only answer synchronously when every permission is already granted
        for (String permission : input) {
            // A non-zero check result for any name returns null, telling the caller to launch the
            // intent.
            if (androidx.core.content.a_2.a(context, permission) != 0) {
                return null;
            }
        }
        int capacity = g_2.a(F_2.d(input.length), 16);
        // LinkedHashMap keeps the input order, each name maps to TRUE, and a repeated name gives a
        // single entry.
        Map map = new LinkedHashMap<>(capacity);
        for (String permission : input) {
            c4.l_2 pair = p_2.a(permission, Boolean.TRUE);
            map.put(pair.c(), pair.d());
        }
        return new SynchronousResult<>(map);
    }

    @Override
    public Intent createIntent(Context context, String[] input) {
        l_2.e(context, "context");
        l_2.e(input, "input");
        return Companion.createIntent(input);
    }

    @Override
    public Map<String, Boolean> parseResult(int i, Intent intent) {
        int[] intArrayExtra;
        // -1 is Activity.RESULT_OK; any other code, such as a cancelled request, gives F_2.g().
        if (i != -1) {
            return F_2.g();
        }
        // A missing intent, grant array or names array also gives F_2.g().
        if (intent != null && (intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")) != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            if (stringArrayExtra == null) {
                return F_2.g();
            }
            Collection collectionArrayList = new ArrayList(intArrayExtra.length);
            for (int i2 : intArrayExtra) {
                // 0 is PackageManager.PERMISSION_GRANTED, so grant results {0, -1} become flags
                // {true, false}, in the order of the grant array.
                collectionArrayList.add(i2 == 0);
            }
            return F_2.m(n_2.J(h_2.l(stringArrayExtra), (Iterable)collectionArrayList));
        }
        return F_2.g();
    }
}
