/*
 * Plain JUnit tests of DateFormatUtil: 24-hour to 12-hour time, passthrough of unparsable and null
 * times, parseDate as local midnight with null for other formats, and day arithmetic across month
 * and year ends.
 */
package liveline.matchscores.cricketline.livescores.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;

import org.junit.Test;

import app.openad.DateFormatUtil;

/** The dates and times of the events, as the lists and the live screen show them. */
public class DateFormatUtilTest {

    @Test
    public void timesReadInTwelveHours() {
        assertEquals("06:30 PM", DateFormatUtil.formatTime("18:30"));
        // Hour 0 reads as 12 in the hh pattern, so 00:05 becomes 12:05 AM.
        assertEquals("12:05 AM", DateFormatUtil.formatTime("00:05"));
        assertEquals("TBA", DateFormatUtil.formatTime("TBA"));
        assertEquals("", DateFormatUtil.formatTime(null));
    }

    @Test
    public void datesParseAsDaysAndMoveByDays() throws Exception {
        // Uses the default time zone, as parseDate does, so both sides mean the same instant.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        assertEquals(day.parse("2035-03-10 00:00"), DateFormatUtil.parseDate("2035-03-10"));
        assertNull(DateFormatUtil.parseDate("10 March 2035"));
        // 2024 is a leap year, so one day after February 29 is March 1, and the time of day stays
        // 18:30.
        assertEquals(day.parse("2024-03-01 18:30"), DateFormatUtil.addDaysInDate(day.parse("2024-02-29 18:30"), 1));
        assertEquals(day.parse("2024-12-31 18:30"), DateFormatUtil.addDaysInDate(day.parse("2025-01-01 18:30"), -1));
    }
}
