/*
 * Checks the Room DAO and LocalMapper under Robolectric. Rows are written with insertMatches
 * inside AppTesting.io. The DAO calls that take a trailing argument c are run through
 * AppTesting.await, which hands in that argument and returns the result. As its uses here show,
 * the AppTesting.event helper takes the event key, the stop time in milliseconds, the
 * last-modified time, the away team key and the away logo URL.
 */
package liveline.matchscores.cricketline.livescores.liveline;

import static liveline.matchscores.cricketline.livescores.liveline.AppTesting.await;
import static liveline.matchscores.cricketline.livescores.liveline.AppTesting.count;
import static liveline.matchscores.cricketline.livescores.liveline.AppTesting.dao;
import static liveline.matchscores.cricketline.livescores.liveline.AppTesting.event;
import static liveline.matchscores.cricketline.livescores.liveline.AppTesting.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.openad.DateFormatUtil;
import liveline.matchscores.cricketline.livescores.liveline.data.retrofitManager.EventRetroModel;
import liveline.matchscores.cricketline.livescores.liveline.data.room.LocalEvent;
import liveline.matchscores.cricketline.livescores.liveline.data.room.LocalMapper;
import liveline.matchscores.cricketline.livescores.liveline.data.room.LocalTeamImage;

/** Every LocalDao call on the app's Room database, and LocalMapper both ways. */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * A fixed instant passed to the queries as the cutoff, so the split between upcoming and
     * finished does not depend on the test clock.
     */
    private static final long CUTOFF = 1_700_000_000_000L;

    /**
     * Stores all the given events in one insertMatches call; the lambda returns null only because
     * io expects a value back.
     */
    private static void insert(LocalEvent... events) throws Exception {
        io(() -> {
            dao().insertMatches(Arrays.asList(events));
            return null;
        });
    }

    /**
     * Keeps the list's order, so assertions on these keys also check how the query sorted its
     * rows.
     */
    private static List<Integer> keys(List<LocalEvent> events) {
        List<Integer> keys = new ArrayList<>();
        for (LocalEvent e : events) {
            keys.add(e.getEvent_key());
        }
        return keys;
    }

    @Test
    public void upcomingAndFinishedSplitAtTheCutoff() throws Exception {
        // Stops relative to the cutoff: 1 at −2 days, 2 exactly on it, 3 at +3 days, 4 at +1 day,
        // 5 at −1 day.
        insert(event(1, CUTOFF - 2 * DAY, 1, 12, null), event(2, CUTOFF, 1, 12, null),
                event(3, CUTOFF + 3 * DAY, 1, 12, null), event(4, CUTOFF + DAY, 1, 12, null),
                event(5, CUTOFF - DAY, 1, 12, null));
        Date cutoff = new Date(CUTOFF);
        // Upcoming means strictly after the cutoff, soonest first: 4 (+1 day) comes before 3 (+3
        // days), and event 2, stopping exactly on the cutoff, is left out.
        assertEquals(Arrays.asList(4, 3),
                keys(AppTesting.<List<LocalEvent>>await((s, c) -> dao().getUpcomingMatch(cutoff, c))));
        // Finished takes the rest, newest stop first: 2 (on the cutoff), then 5 (−1 day), then 1
        // (−2 days).
        assertEquals(Arrays.asList(2, 5, 1), keys(AppTesting.<List<LocalEvent>>await(
                (s, c) -> dao().getFinishedMatchListOrderByDate(cutoff, c))));
    }

    @Test
    public void countNewestChangeAndInsertOrReplace() throws Exception {
        assertEquals(0, count());
        // An empty table has no newest change, so the maximum comes back as null rather than zero.
        assertNull(AppTesting.<Long>await((s, c) -> dao().getLastModifiedEventTime(c)));
        insert(event(1, 0, 30, 12, null), event(2, 0, 20, 12, null));
        // Uses the same key 1 as a stored row, with a newer last-modified time and another home
        // team name, so inserting it must replace that row rather than add one.
        LocalEvent changed = event(1, 0, 40, 12, null);
        changed.setEvent_home_team("Renamed");
        AppTesting.<Long>await((s, c) -> dao().insertMatch(changed, c));
        // Still two rows: the insert replaced key 1 instead of failing or adding a duplicate.
        assertEquals(2, count());
        // The newest change is the largest last-modified time, 40 from the replacing row, above
        // the earlier 30 and 20.
        assertEquals(Long.valueOf(40), AppTesting.<Long>await((s, c) -> dao().getLastModifiedEventTime(c)));
        // A cutoff of 1 ms takes both rows, which stop at 0; comparing whole entities checks that
        // the replacement kept the new name.
        assertEquals(Arrays.asList(changed, event(2, 0, 20, 12, null)), AppTesting.<List<LocalEvent>>await(
                (s, c) -> dao().getFinishedMatchListOrderByDate(new Date(1), c)));
    }

    @Test
    public void awayTeamKeysAndTheLogoOfOne() throws Exception {
        insert(event(1, 0, 1, 12, "http://logos/12.png"), event(2, 0, 1, 12, "http://logos/12.png"),
                event(3, 0, 1, 13, "http://logos/13.png"));
        // Away team keys are 12, 12 and 13 across three rows, giving the set {12, 13}.
        assertEquals(new HashSet<>(Arrays.asList(12, 13)), new HashSet<>(io(() -> dao().getTeamKeyList())));
        // The list itself has two entries, so the query removes duplicates, not just the set
        // above.
        assertEquals(2, (int) io(() -> dao().getTeamKeyList().size()));
        // A team's online logo is the away logo URL of a row where that team plays away.
        assertEquals("http://logos/13.png", io(() -> dao().getOnlineUrlFromEvent(13)));
        // 11 is a home team only.
        assertNull(io(() -> dao().getOnlineUrlFromEvent(11)));
    }

    @Test
    public void teamImageIsStoredLookedUpAndDeleted() throws Exception {
        // Records a downloaded logo's local file URL under team key 12.
        AppTesting.<Long>await((s, c) -> dao().insertTeamUrl(new LocalTeamImage(12, "file:///12.png"), c));
        assertEquals("file:///12.png", AppTesting.<String>await((s, c) -> dao().getOffLineUrlByTeamKey(12, c)));
        // A team with no stored image gives null.
        assertNull(AppTesting.<String>await((s, c) -> dao().getOffLineUrlByTeamKey(13, c)));
        // deleteDownLoadImage clears the stored image URLs, so the lookup for 12 reads null again.
        io(() -> {
            dao().deleteDownLoadImage();
            return null;
        });
        assertNull(AppTesting.<String>await((s, c) -> dao().getOffLineUrlByTeamKey(12, c)));
    }

    @Test
    public void mapperConvertsBothWays() {
        // A finished match as the server model, with start and stop dates as yyyy-MM-dd strings
        // and a trailing last-modified value.
        EventRetroModel model = new EventRetroModel(5005, "2025-11-20", "2025-11-21", "19:00",
                "Harbour Hawks", 11, "Reef Rangers", 13, null, null, "168/7", "152/9", null, null,
                "Finished", "Harbour Hawks won by 16 runs", "Coastland", "Coastal T20 League", 101,
                "Round 2", "2025", 0, "http://logos/11.png", "http://logos/13.png", 1764000005000L);
        LocalMapper mapper = new LocalMapper();
        LocalEvent entity = mapper.mapToEntityList(Arrays.asList(model)).get(0);
        // The entity holds the stop date as the Date that DateFormatUtil.parseDate gives for the
        // model's string.
        assertEquals(DateFormatUtil.parseDate("2025-11-21"), entity.getEvent_date_stop());
        assertEquals("Reef Rangers", entity.getEvent_away_team());
        // Mapping back yields a model equal to the original, so neither direction loses or alters
        // any field that the model's equals compares.
        assertEquals(model, mapper.mapFromEntity(entity));
    }
}
