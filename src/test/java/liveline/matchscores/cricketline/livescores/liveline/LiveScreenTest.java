/*
 * Robolectric tests of the Home tab's LiveFragment. Each test chooses the match through the stored
 * event key or leaves the fragment to find the live event, may point the realtime database at its
 * own JSON file, starts MainActivity and checks the texts, visibilities and rows of the fragment's
 * binding. The cases cover a live match with scorecards, wickets and ball circles, a finished
 * match, a match with no status, a database without events, an unreadable file, and Home left
 * before its data came.
 */
package liveline.matchscores.cricketline.livescores.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.base.hilt.fragments.LiveFragment;
import app.databinding.FragmentLiveBinding;
import liveline.matchscores.cricketline.livescores.liveline.activities.main.MainActivity;

/** The Home tab draws the chosen match from the realtime database (stand-in sample data). */
@RunWith(RobolectricTestRunner.class)
public class LiveScreenTest {

    @After
    public void backToTheSample() {
        // Clearing the property after each test sends the next one back to the sample data, so a
        // broken file cannot leak into later tests.
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
    }

    /** Home with the given stored event key (0: none), once the match is drawn or a toast shown. */
    private static LiveFragment home(int eventKey) throws Exception {
        // Key 0 writes nothing, so the fragment has to find the event itself.
        if (eventKey != 0) {
            // commit writes synchronously, so the key is stored before the activity is built.
            AppTesting.app().getSharedPreferences("UserSharedPref", 0).edit().putInt("eventKey", eventKey).commit();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().findFragmentById(R.id.frag_container);
        // Loading ends either when the progress bar is hidden or, on failure, when a toast
        // appears.
        AppTesting.waitUntil(() -> live.fragBinding.progressBar.getVisibility() == View.GONE
                || ShadowToast.getTextOfLatestToast() != null);
        return live;
    }

    private static void useDatabase(String json) throws Exception {
        // Each call makes a new temporary file, so a test can switch databases partway through.
        File file = File.createTempFile("database", ".json");
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getPath());
    }

    /** A scorecard row: the player, then the five figures in their columns. */
    private static String row(LinearLayout container, int index) {
        View row = container.getChildAt(index);
        // Joins the texts with single spaces, so each expected row reads as the name followed by
        // the five columns.
        return text(row, R.id.player_name) + " " + text(row, R.id.item_one) + " " + text(row, R.id.item_two)
                + " " + text(row, R.id.item_three) + " " + text(row, R.id.item_four) + " " + text(row, R.id.item_five);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void storedEventKeyShowsThatMatch() throws Exception {
        FragmentLiveBinding b = home(5001).fragBinding;
        // The live line joins "Live" directly to the status with no space added; compare the
        // status with a leading space in liveMatchWithoutStatusRendersItsLiveLine.
        assertTrue(b.tvTopText.getText().toString().endsWith("LiveHarbour Hawks chose to bat"));
        assertEquals("Harbour Hawks Vs Bay Bulls", b.vsMatch.getText().toString());
        assertEquals("96/3", b.homeTeamRun.getText().toString());
        assertEquals("Harbour Hawks 1 INN", b.homeTeamNameForScoreDataLay.getText().toString());
        assertEquals(3, b.homeBatsmanContainer.getChildCount());
        assertEquals("Sam Porter 41 30 1 5 136.67", row(b.homeBatsmanContainer, 0));
        assertEquals("Milo Stone 24 3.0 0 2 8.00", row(b.homeBowlerContainer, 0));
        assertEquals("Sam Porter & Finn Carver 4th 19 12 11 158.33", row(b.homePartnershipContainer, 0));
        assertEquals("Ravi Dalton 7 8 0 1 87.50", row(b.awayBatsmanContainer, 0));
        assertEquals(View.GONE, b.scorecardHomeBatsmanNoDataText.getVisibility());
        assertEquals(View.GONE, b.scorecardAwayPartnershipNoDataText.getVisibility());
        assertEquals(2, b.homeWicketContainer.getChildCount());
        // Batsman and dismissal share one text on two lines; the fall is checked in its own text.
        assertEquals("Jack Reed\nb Stone", text(b.homeWicketContainer.getChildAt(0), R.id.batsman));
        assertEquals("1-23 (4.2)", text(b.homeWicketContainer.getChildAt(0), R.id.fall));
        assertEquals("Harbour Hawks", b.homeBallByBallTeamName.getText().toString());
        // Over 11 "1|.|4|W|2|6", then over 12: a red circle with the over, then one per ball.
        assertEquals(14, b.homeBallContainer.getChildCount());
        // A dot ball shows as "0". The over numbers 11 and 12 also get circles, so 1 + 6 + 1 + 6
        // gives the 14 children.
        String[] balls = {"11", "1", "0", "4", "W", "2", "6", "12"};
        for (int i = 0; i < balls.length; i++) {
            View circle = b.homeBallContainer.getChildAt(i);
            assertEquals(balls[i], text(circle, R.id.run_text));
            ImageView image = circle.findViewById(R.id.background_image);
            // Only the over circles, at index 0 and 7, have a background drawable.
            assertEquals(i == 0 || i == 7, image.getDrawable() != null);
        }
        assertEquals("Bay Bulls", b.awayBallByBallTeamName.getText().toString());
        assertEquals(14, b.awayBallContainer.getChildCount());
    }

    @Test
    public void withoutStoredKeyTheLiveEventIsStoredAndShown() throws Exception {
        LiveFragment live = home(0);
        // home() can return as soon as the progress bar hides, so this waits separately for the
        // match text.
        AppTesting.waitUntil(() -> live.fragBinding.vsMatch.getText().length() > 0);
        // The live event's key, 5001, is stored under eventKey, the same key that
        // storedEventKeyShowsThatMatch sets by hand.
        assertEquals(5001, AppTesting.app().getSharedPreferences("UserSharedPref", 0).getInt("eventKey", 0));
        assertEquals("Harbour Hawks Vs Bay Bulls", live.fragBinding.vsMatch.getText().toString());
    }

    @Test
    public void withoutLiveEventKeyTheProgressBarIsHidden() throws Exception {
        // An empty events map: no live key is found, eventKey stays 0 and nothing is drawn, yet
        // home() returns because the progress bar is hidden.
        useDatabase("{\"events\": {}}");
        LiveFragment live = home(0);
        assertEquals(0, live.eventKey);
        assertEquals("", live.fragBinding.vsMatch.getText().toString());
    }

    @Test
    public void homeLeftBeforeItsDataCameListensNoMore() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().postCreate(null)
                .resume().get();
        // Leaves Home before anything it posted has run, then comes back and waits until the match
        // is drawn.
        AppTesting.show(main, R.id.search_frag);
        shadowOf(Looper.getMainLooper()).idle();
        AppTesting.show(main, R.id.home_frag);
        AppTesting.waitUntil(() -> main.homeFragment.fragBinding.vsMatch.getText().length() > 0);
        // From here every database read fails with a toast, so any toast would reveal a fragment
        // that is still listening.
        useDatabase("{ not json");
        AppTesting.show(main, R.id.search_frag);
        // Home is entered and left again without idling, so this fragment's reads can only run
        // after it has gone.
        AppTesting.show(main, R.id.home_frag);
        AppTesting.show(main, R.id.search_frag);
        shadowOf(Looper.getMainLooper()).idle();
        // No toast: the Home fragments that were left stopped listening.
        assertNull(ShadowToast.getTextOfLatestToast());
        AppTesting.show(main, R.id.home_frag);
        // Staying on Home reads the broken file, which shows that the toast does appear when a
        // fragment is listening.
        AppTesting.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void finishedMatchShowsBothResults() throws Exception {
        FragmentLiveBinding b = home(5005).fragBinding;
        // A finished match puts two lines in the run text and the result in the top text, and
        // fills both totals.
        assertEquals("Match\nFinished", b.runText.getText().toString());
        assertEquals("Harbour Hawks won by 16 runs", b.tvTopText.getText().toString());
        assertEquals("168/7", b.homeTeamRun.getText().toString());
        assertEquals("152/9", b.awayTeamRun.getText().toString());
    }

    @Test
    public void matchWithoutStatusShowsItsDayAndTime() throws Exception {
        FragmentLiveBinding b = home(5002).fragBinding;
        assertEquals("Reef Rangers Vs Cliff Kings", b.tvTopText.getText().toString());
        // The start as day and month, then the time as formatTime gives it, which turns 18:30 into
        // 06:30 PM.
        assertEquals("12 March : 06:30 PM", b.runText.getText().toString());
        assertEquals(View.GONE, b.homeScoreCard.getVisibility());
        assertEquals(View.GONE, b.homeBallCard.getVisibility());
    }

    @Test
    public void liveMatchWithoutStatusRendersItsLiveLine() throws Exception {
        // A one-event database: key 9 with both team names, event_live "1" and a status that
        // begins with a space.
        useDatabase("{\"events\": {\"9\": {\"event_home_team\": \"A\", \"event_away_team\": \"B\","
                + " \"event_live\": \"1\", \"event_status_info\": \" 2nd over\"}}}");
        FragmentLiveBinding b = home(9).fragBinding;
        // The status's own leading space is the only space after "Live".
        assertEquals("Live 2nd over", b.tvTopText.getText().toString());
        assertEquals("Live", b.runText.getText().toString());
    }

    @Test
    public void wicketsHideTheirNoDataText() throws Exception {
        LiveFragment live = home(5002);
        // For 5002 the home wicket layout is hidden and its no-data text shown; loading 5001 must
        // reverse both.
        assertEquals(View.VISIBLE, live.fragBinding.wicketHomePartnershipNoDataText.getVisibility());
        assertEquals(View.GONE, live.fragBinding.homeWicketLay.getVisibility());
        // Switches the shown match in place, without rebuilding the activity or the fragment.
        live.loadEvent(5001);
        AppTesting.waitUntil(() -> live.fragBinding.homeWicketContainer.getChildCount() == 2);
        assertEquals(View.VISIBLE, live.fragBinding.homeWicketLay.getVisibility());
        assertEquals(View.GONE, live.fragBinding.wicketHomePartnershipNoDataText.getVisibility());
        assertEquals(View.GONE, live.fragBinding.wicketAwayPartnershipNoDataText.getVisibility());
    }

    @Test
    public void unreadableDatabaseShowsWhyInAToast() throws Exception {
        useDatabase("{ not json");
        home(5001);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // The toast begins with a fixed prefix followed by the reason from the parser.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not read database file"));
    }
}
