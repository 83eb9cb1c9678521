/*
 * Converts between Date and epoch-millisecond Long values, passing null through unchanged in both
 * directions.
 */
package liveline.matchscores.cricketline.livescores.liveline.data.room;

import java.util.Date;

public class DateConverter {

    /**
     * A timestamp of 0 gives the epoch instant, not null.
     */
    public static Date toDate(Long timestamp) {
        if (timestamp == null) {
            return null;
        } else {
            return new Date(timestamp);
        }
    }

    public static Long dateToTimestamp(Date date) {
        if (date == null) {
            return null;
        } else {
            return date.getTime();
        }
    }

}
