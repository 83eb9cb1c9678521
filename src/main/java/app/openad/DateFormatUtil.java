package app.openad;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the events, as the server and the local store carry them (yyyy-MM-dd), and their start
 * times (HH:mm). A new formatter is made per call because SimpleDateFormat is not thread-safe.
 */
public final class DateFormatUtil {

    private DateFormatUtil() {
    }

    /**
     * A 24-hour time such as "18:30" reads "06:30 PM"; text that is not such a time is returned
     * unchanged, and null gives an empty text.
     */
    public static String formatTime(String time) {
        if (time == null) {
            return "";
        }
        try {
            Date parsed = new SimpleDateFormat("HH:mm", Locale.US).parse(time);
            return new SimpleDateFormat("hh:mm a", Locale.US).format(parsed);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * The start of the given yyyy-MM-dd day in the default time zone, or null for other text.
     */
    public static Date parseDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date getDateFromSqlString(String date) {
        return parseDate(date);
    }

    public static Date addDaysInDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
