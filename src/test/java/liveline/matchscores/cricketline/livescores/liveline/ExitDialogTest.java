/*
 * Robolectric test that Back on MainActivity opens the exit dialog and that each of its three
 * buttons works. Rate starts a view intent on the market link for the app's package, cancel closes
 * the dialog and keeps the activity, and exit closes the dialog and finishes the activity.
 */
package liveline.matchscores.cricketline.livescores.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import liveline.matchscores.cricketline.livescores.liveline.activities.main.MainActivity;

/** Back on the main screen asks whether to rate the app, cancel or exit. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

    /**
     * Asserts that the dialog is open before returning it, so each button is tried from an open
     * dialog.
     */
    private static AlertDialog pressBack(MainActivity main) {
        main.onBackPressed();
        assertTrue(main.exitDialog.isShowing());
        return main.exitDialog;
    }

    @Test
    public void eachButtonOfTheExitDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        pressBack(main).findViewById(R.id.rate_app).performClick();
        // Robolectric records started activities instead of launching them, so the store intent
        // can be read back here.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());

        AlertDialog dialog = pressBack(main);
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel must not finish the activity, or the exit check below would prove nothing.
        assertFalse(main.isFinishing());

        dialog = pressBack(main);
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }
}
