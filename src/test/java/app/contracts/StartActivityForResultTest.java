/*
 * Checks that the contract returns the caller's own intent unchanged as its launch intent. It also
 * checks that a result code and data intent are wrapped into an ActivityResult carrying those same
 * objects.
 */
package app.contracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the application context that createIntent takes.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityForResultTest {
    @Test
    public void launchesTheCallersIntentAndWrapsTheResult() {
        StartActivityForResult contract = new StartActivityForResult();
        Intent input = new Intent("open");
        Intent data = new Intent("picked");

        // assertSame rather than assertEquals: the exact instance must come back, not an equal
        // copy.
        assertSame(input, contract.createIntent(RuntimeEnvironment.getApplication(), input));
        ActivityResult result = contract.parseResult(Activity.RESULT_OK, data);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertSame(data, result.getData());
    }
}
