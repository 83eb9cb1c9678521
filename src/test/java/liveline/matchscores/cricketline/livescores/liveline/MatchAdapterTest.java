/*
 * Checks how MatchAdapter fills a row, reusing MainScreenTest's helpers to open the search tab
 * over stored events. One test varies the match status and reads the visibility of scores and
 * result. The other sets up a cached logo file and a local events server, then samples the centre
 * colour of each row's logo views until they show the expected image. GraphicsMode NATIVE gives
 * real bitmap decoding and drawing, which the colour checks depend on.
 */
package liveline.matchscores.cricketline.livescores.liveline;

import static liveline.matchscores.cricketline.livescores.liveline.AppTesting.app;
import static liveline.matchscores.cricketline.livescores.liveline.AppTesting.event;
import static liveline.matchscores.cricketline.livescores.liveline.MainScreenTest.HOUR;
import static liveline.matchscores.cricketline.livescores.liveline.MainScreenTest.NOW;
import static liveline.matchscores.cricketline.livescores.liveline.MainScreenTest.finished;
import static liveline.matchscores.cricketline.livescores.liveline.MainScreenTest.mainScreenOn;
import static liveline.matchscores.cricketline.livescores.liveline.MainScreenTest.row;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.injection.ui.MatchAdapter.MatchViewHolder;
import liveline.matchscores.cricketline.livescores.liveline.activities.main.MainActivity;
import liveline.matchscores.cricketline.livescores.liveline.data.room.LocalEvent;
import server.EventsServer;

/** The rules of a match row: when scores show, and where the team logos come from. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MatchAdapterTest {

    @Test
    public void onlyFinishedMatchesShowScoresAndResult() throws Exception {
        // All three stop within the next 3 hours, so they are upcoming rows in this order; only
        // their status differs.
        MainActivity main = mainScreenOn(R.id.search_frag, finished(1, NOW + HOUR, "Finished"),
                finished(2, NOW + 2 * HOUR, "Live"), finished(3, NOW + 3 * HOUR, null));
        // Only the "Finished" status shows scores and result; "Live" and a null status hide them.
        int[] expected = {View.VISIBLE, View.GONE, View.GONE};
        for (int i = 0; i < 3; i++) {
            MatchViewHolder row = row(main, i);
            assertEquals(expected[i], row.teamScoreOne.getVisibility());
            assertEquals(expected[i], row.teamScoreTwo.getVisibility());
            assertEquals(expected[i], row.finalResult.getVisibility());
        }
    }

    @Test
    public void logoComesFromTheCachedFileWhenNotEmptyElseFromItsUrl() throws Exception {
        EventsServer server = AppTesting.startServer(0);
        // A solid blue 48×48 image, saved as the cached logo for team 13, so any view showing it
        // has a blue centre.
        Bitmap cached = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        cached.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new File(app().getExternalFilesDir("Cricket"), "13.png"))) {
            cached.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Team 11 plays at home only, so the logo cache never saves it: its logo comes from its URL.
        LocalEvent first = event(1, NOW + HOUR, 1, 13, server.baseUrl() + "logos/13.png");
        // Row 0: home team 11 has only a URL, while away team 13 has the cached file.
        first.setEvent_home_team_logo(server.baseUrl() + "logos/11.png");
        LocalEvent second = event(2, NOW + 2 * HOUR, 1, 14, server.baseUrl() + "logos/14.png");
        // Row 1: team 13 plays at home, so the cached file is found by team key on either side.
        second.setHome_team_key(13);
        MainActivity main = mainScreenOn(R.id.search_frag, first, second);
        // The colour a view shows when it loads team 11's logo from the server.
        int served = BitmapFactory.decodeFile("stubs/server/logos/11.png").getPixel(24, 24);

        // Images load in the background, so the test polls until all three views show the expected
        // logo.
        AppTesting.waitUntil(() -> centre(row(main, 0).teamLogoOne) == served
                && centre(row(main, 0).teamLogoTwo) == Color.BLUE && centre(row(main, 1).teamLogoOne) == Color.BLUE);
        server.stop();
    }

    /**
     * Draws the view's drawable into a 40×40 bitmap and samples its middle, so the result does not
     * depend on the drawable's own size; a drawable must already be set.
     */
    private static int centre(ImageView view) {
        Drawable drawable = view.getDrawable();
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 40, 40);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(20, 20);
    }
}
