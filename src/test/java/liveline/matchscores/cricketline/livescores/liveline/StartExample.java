/*
 * Runs the app end to end from its launcher and records each screen. It starts the local events
 * server on port 8080 and points FirebaseDatabase at stubs/firebase/database.json through a system
 * property. It opens the activity named by the launcher intent and waits until the splash's sync
 * has stored matches. It then moves the clock past the splash delay, opens the activity the splash
 * started, visits home, profile and search, and taps the first match. After each step, settle lets
 * background work run and show prints the visible texts and writes a PNG under target/screens.
 */
package liveline.matchscores.cricketline.livescores.liveline;

import static liveline.matchscores.cricketline.livescores.liveline.AppTesting.dao;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.EventsServer;

/**
 * The start example (see README): does the host's part only. It starts the events server
 * stand-in, points the realtime database stand-in at its sample data, launches the app as a phone
 * does, and prints and saves each screen that a user goes through.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void run() throws Exception {
        // The sample's realtime data names its logos on the server's default port.
        EventsServer server = AppTesting.startServer(8080);
        // Names the JSON file that FirebaseDatabase serves from; it is set before the app is
        // launched.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, "stubs/firebase/database.json");
        App app = AppTesting.app();
        // The activity to launch is read from the manifest's launcher entry rather than named
        // here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // The first screen is captured only once the sync has stored at least one match.
        AppTesting.waitUntil(() -> AppTesting.<Integer>await((scope, c) -> dao().getTotalMatchCount(c)) > 0);
        show("splash", splash);

        // Moves the main looper's clock 3 s ahead so the splash's delayed start of the next
        // activity fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Robolectric records the started intent without starting the activity, so the next
        // activity is built from that intent here.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        settle();
        show("home", main);
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.profile_frag);
        settle();
        show("profile", main);
        tabs.setSelectedItemId(R.id.search_frag);
        settle();
        show("search", main);
        RecyclerView list = main.findViewById(R.id.rv_upcoming_match);
        // Taps the first upcoming match, which switches to the home tab showing that match.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        show("picked-match", main);
        server.stop();
    }

    /** Lets the app's background work (database, network, images) finish. */
    private static void settle() throws Exception {
        // Forty rounds of 50 ms give real threads about 2 s, and idling the main looper each round
        // runs whatever they posted back to it.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Counts the saved screens so file names sort in the order the screens were taken.
     */
    private static int screens = 0;

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + name + " ==" + texts);
        // Needs the decor view to have been laid out; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Files are named <n>-<name>.png, with 1-splash.png first.
        File file = new File("target/screens/" + (++screens) + "-" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not visible hides its whole subtree, so nothing under it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Line breaks inside a text become " / ", so each text takes one indented line of
            // output.
            texts.append("\n  ").append(((TextView) view).getText().toString().replace("\n", " / "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
