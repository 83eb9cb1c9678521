/*
 * Reacts to a click on one card of MainActivity's exit dialog, using the action number it was
 * built with. The rate card tries the market link for the app's package and falls back to the web
 * listing when no activity handles it; the other cards dismiss the activity's exitDialog, and
 * exiting also finishes the activity.
 */
package liveline.matchscores.cricketline.livescores.liveline.activities.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The three cards of the exit dialog: 0 rates the app on its store page, 1 cancels, 2 exits.
 */
public final class ExitDialogListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public ExitDialogListener(int action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any number other than 0 and 1 takes the exit path.
        switch (action) {
            case 0:
                String packageName = activity.getPackageName();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    // No store app: open the store page in the browser.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                break;
            case 1:
                activity.exitDialog.dismiss();
                break;
            default:
                activity.exitDialog.dismiss();
                activity.finish();
        }
    }
}
