/*
 * Checks the match sync that SplashScreen runs against a local events server, which is started
 * before each test and stopped after it. Each test may seed the store first, then sets up the
 * splash and polls until the row count reaches the expected total. It then reads every stored
 * event by key through stored. The server's sample data holds seven events.
 */
package liveline.matchscores.cricketline.livescores.liveline;

import static liveline.matchscores.cricketline.livescores.liveline.AppTesting.await;
import static liveline.matchscores.cricketline.livescores.liveline.AppTesting.count;
import static liveline.matchscores.cricketline.livescores.liveline.AppTesting.dao;
import static liveline.matchscores.cricketline.livescores.liveline.AppTesting.event;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import liveline.matchscores.cricketline.livescores.liveline.activities.main.SplashScreen;
import liveline.matchscores.cricketline.livescores.liveline.data.room.LocalEvent;
import server.EventsServer;

/** The splash's match sync against the events server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    private EventsServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port; stored logo URLs are later checked against this server's base
        // URL.
        server = AppTesting.startServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * A cutoff of Long.MAX_VALUE makes every stored event count as finished, so this returns all
     * rows keyed by event key.
     */
    private static Map<Integer, LocalEvent> stored() throws Exception {
        Map<Integer, LocalEvent> byKey = new HashMap<>();
        for (LocalEvent e : AppTesting.<List<LocalEvent>>await(
                (scope, c) -> dao().getFinishedMatchListOrderByDate(new Date(Long.MAX_VALUE), c))) {
            byKey.put(e.getEvent_key(), e);
        }
        return byKey;
    }

    @Test
    public void emptyStoreReceivesEveryEvent() throws Exception {
        Robolectric.buildActivity(SplashScreen.class).setup();
        // The server's seven events are all stored.
        AppTesting.waitUntil(() -> count() == 7);
        LocalEvent finished = stored().get(5007);
        assertEquals("Bay Bulls", finished.getEvent_home_team());
        assertEquals("Cliff Kings won by 5 wickets", finished.getEvent_status_info());
        assertEquals("141/8", finished.getEvent_home_final_result());
        // The stored away logo URL is built on this server's base URL.
        assertEquals(server.baseUrl() + "logos/14.png", finished.getEvent_away_team_logo());
        assertEquals(1764000007000L, finished.getLastModified());
    }

    @Test
    public void largeStoreFetchesOnlyEventsModifiedSinceItsNewest() throws Exception {
        List<LocalEvent> events = new ArrayList<>();
        // Seeds 3,999 filler rows with last-modified 1000 and away team 99 before the sync.
        for (int key = 1; key <= 3999; key++) {
            events.add(event(key, 0, 1000, 99, null));
        }
        // The newest stored change is that of the server's 5003; an older copy of 5005 is stored.
        events.add(event(5001, 0, 1764000003000L, 99, null));
        // Last-modified 5 is older than the server's copy of 5005, so the sync must overwrite this
        // row.
        events.add(event(5005, 0, 5, 99, null));
        AppTesting.io(() -> {
            dao().insertMatches(events);
            return null;
        });
        Robolectric.buildActivity(SplashScreen.class).setup();
        // 5004, 5006 and 5007 are added, 5005 is replaced, 5001 to 5003 are not asked for.
        AppTesting.waitUntil(() -> count() == 4004);
        Map<Integer, LocalEvent> stored = stored();
        // 5005 now carries the server's home team name and last-modified time.
        assertEquals("Harbour Hawks", stored.get(5005).getEvent_home_team());
        assertEquals(1764000005000L, stored.get(5005).getLastModified());
        // 5001 still has the helper's placeholder name, so it was not fetched again.
        assertEquals("Home 5001", stored.get(5001).getEvent_home_team());
        // 5004 was absent before and now has the server's data.
        assertEquals("Valley Vipers", stored.get(5004).getEvent_home_team());
    }
}
