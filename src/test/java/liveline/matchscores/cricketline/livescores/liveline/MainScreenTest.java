/*
 * Drives MainActivity's bottom navigation and its match lists under Robolectric. mainScreenOn
 * stores the given events, builds the activity and selects a tab; except on the home tab, it then
 * waits until the first row of rv_upcoming_match exists. Tests read rows through row and read the
 * fragment in frag_container through shown. HOUR, NOW, finished, mainScreenOn and row are also
 * used by MatchAdapterTest. Fragment swaps and list loads complete after the calls that start
 * them, hence the AppTesting.waitUntil polls.
 */
package liveline.matchscores.cricketline.livescores.liveline;

import static liveline.matchscores.cricketline.livescores.liveline.AppTesting.dao;
import static liveline.matchscores.cricketline.livescores.liveline.AppTesting.event;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.hilt.fragments.FinishedMatchFragment;
import app.base.hilt.fragments.LiveFragment;
import app.base.hilt.fragments.MatchListFragment;
import app.injection.ui.MatchAdapter.MatchViewHolder;
import liveline.matchscores.cricketline.livescores.liveline.activities.main.MainActivity;
import liveline.matchscores.cricketline.livescores.liveline.data.room.LocalEvent;

/** The tabs of the main screen, its two match lists and picking a match. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    static final long HOUR = 60L * 60 * 1000;
    /**
     * Read once when the class loads, so every stop time in a run is measured from the same
     * instant.
     */
    static final long NOW = System.currentTimeMillis();

    /**
     * Builds a match with the given stop and status, fixed scores and a result text "Home <key>
     * won", so rows can be checked for what a finished match shows.
     */
    static LocalEvent finished(int key, long stop, String status) {
        LocalEvent e = event(key, stop, 1, 12, null);
        e.setEvent_status(status);
        e.setEvent_home_final_result("168/7");
        e.setEvent_away_final_result("152/9");
        e.setEvent_status_info("Home " + key + " won");
        return e;
    }

    /** The main screen over these stored matches, on the given tab. */
    static MainActivity mainScreenOn(int tab, LocalEvent... stored) throws Exception {
        AppTesting.io(() -> {
            dao().insertMatches(Arrays.asList(stored));
            return null;
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(tab);
        // The home tab has no match list, so there is no row to wait for.
        if (tab != R.id.home_frag) {
            AppTesting.waitUntil(() -> row(main, 0) != null);
        }
        return main;
    }

    static MatchViewHolder row(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.rv_upcoming_match);
        // Null while the list is not on screen or the row at that position has not been laid out
        // yet, which is the state the waits poll through.
        return list == null ? null : (MatchViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void bottomNavigationSwapsTheTabs() throws Exception {
        MainActivity main = mainScreenOn(R.id.home_frag);
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        // The home tab's fragment is in place as soon as setup returns.
        assertTrue(shown(main) instanceof LiveFragment);
        tabs.setSelectedItemId(R.id.search_frag);
        // Other tabs appear only after the fragment transaction runs, so they are polled for.
        AppTesting.waitUntil(() -> shown(main) instanceof MatchListFragment);
        tabs.setSelectedItemId(R.id.profile_frag);
        AppTesting.waitUntil(() -> shown(main) instanceof FinishedMatchFragment);
        tabs.setSelectedItemId(R.id.home_frag);
        AppTesting.waitUntil(() -> shown(main) instanceof LiveFragment);
    }

    @Test
    public void tabsLeftBeforeTheirListsCameKeepNoObserver() throws Exception {
        MainActivity main = mainScreenOn(R.id.home_frag);
        // Leaves each tab straight after opening it, before its list could load.
        AppTesting.show(main, R.id.search_frag);
        AppTesting.show(main, R.id.profile_frag);
        AppTesting.show(main, R.id.home_frag);
        // Both view models still end up holding a value after their tabs were left, so loads
        // started by a tab finish without it.
        AppTesting.waitUntil(() -> main.searchFragment.mainViewModel.matches.getValue() != null
                && main.profileFragment.mainViewModel.matchList.getValue() != null);
    }

    static Object shown(MainActivity main) {
        // The fragment currently in the container, or null if there is none.
        return main.getSupportFragmentManager().findFragmentById(R.id.frag_container);
    }

    @Test
    public void searchTabListsUpcomingMatchesSoonestFirst() throws Exception {
        // Stops: 1 at +120 h, 2 at −12 h, 3 at −30 h, 4 at +48 h.
        MainActivity main = mainScreenOn(R.id.search_frag, event(1, NOW + 120 * HOUR, 1, 12, null),
                event(2, NOW - 12 * HOUR, 1, 12, null), event(3, NOW - 30 * HOUR, 1, 12, null),
                event(4, NOW + 48 * HOUR, 1, 12, null));
        // Three rows: event 3, 30 hours back, falls before the tab's cutoff, while event 2, 12
        // hours back, does not.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rv_upcoming_match)).getAdapter().getItemCount());
        // Soonest stop first: 2, then 4, then 1.
        String[] order = {"Home 2", "Home 4", "Home 1"};
        long[] stops = {NOW - 12 * HOUR, NOW + 48 * HOUR, NOW + 120 * HOUR};
        for (int i = 0; i < 3; i++) {
            MatchViewHolder row = row(main, i);
            assertEquals(order[i], row.teamNameOne.getText().toString());
            // The away name is the home name with "Home" swapped for "Away", as the event helper
            // names the teams.
            assertEquals(order[i].replace("Home", "Away"), row.teamNameTwo.getText().toString());
            assertEquals("League", row.matchInfo.getText().toString());
            // Each row shows the stop's day and month followed by 10:00 AM.
            assertEquals(new SimpleDateFormat("dd MMMM").format(new Date(stops[i])) + " 10:00 AM",
                    row.matchTime.getText().toString());
            // Matches without the "Finished" status hide both scores and the result.
            assertEquals(View.GONE, row.teamScoreOne.getVisibility());
            assertEquals(View.GONE, row.teamScoreTwo.getVisibility());
            assertEquals(View.GONE, row.finalResult.getVisibility());
        }
    }

    @Test
    public void profileTabListsFinishedMatchesNewestFirst() throws Exception {
        // Stops: 1 at −240 h, 2 at +24 h, 3 at −72 h.
        MainActivity main = mainScreenOn(R.id.profile_frag, finished(1, NOW - 240 * HOUR, "Finished"),
                finished(2, NOW + 24 * HOUR, "Finished"), finished(3, NOW - 72 * HOUR, "Finished"));
        // Two rows: event 2 stops in the future and is left out.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rv_upcoming_match)).getAdapter().getItemCount());
        // Newest stop first: 3 (−72 h) comes before 1 (−240 h).
        int[] order = {3, 1};
        for (int i = 0; i < 2; i++) {
            MatchViewHolder row = row(main, i);
            assertEquals("Home " + order[i], row.teamNameOne.getText().toString());
            assertEquals(View.VISIBLE, row.teamScoreOne.getVisibility());
            assertEquals("168/7", row.teamScoreOne.getText().toString());
            assertEquals("152/9", row.teamScoreTwo.getText().toString());
            assertEquals(View.VISIBLE, row.finalResult.getVisibility());
            assertEquals("Home " + order[i] + " won", row.finalResult.getText().toString());
        }
    }

    @Test
    public void tappedMatchIsSavedAndShownOnHome() throws Exception {
        // Stops a day ahead, before event 7, so it is row 0; its away team key is 14.
        LocalEvent picked = event(5002, NOW + 24 * HOUR, 1, 14, null);
        MainActivity main = mainScreenOn(R.id.search_frag, picked, event(7, NOW + 48 * HOUR, 1, 12, null));
        row(main, 0).itemView.performClick();
        // The tap stores the match key as "eventKey" in the "UserSharedPref" preferences.
        assertEquals(5002, main.getSharedPreferences("UserSharedPref", 0).getInt("eventKey", 0));
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        // The tap also selects the home tab at once.
        assertTrue(tabs.getMenu().findItem(R.id.home_frag).isChecked());
        // The match title is filled in later, so the test polls until it has text.
        AppTesting.waitUntil(() -> shown(main) instanceof LiveFragment
                && ((LiveFragment) shown(main)).fragBinding.vsMatch.getText().length() > 0);
        assertEquals(5002, ((LiveFragment) shown(main)).eventKey);
        // The title reads "<team> Vs <team>" for match 5002.
        assertEquals("Reef Rangers Vs Cliff Kings",
                ((LiveFragment) shown(main)).fragBinding.vsMatch.getText().toString());
    }
}
