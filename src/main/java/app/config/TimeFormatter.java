package app.config;

import java.text.DateFormat;
import java.util.Date;

/**
 * Display text for a stored time (epoch milliseconds): date and time, e.g. "Jan 5, 2024, 10:30 AM".
 */
public final class TimeFormatter {
    public static String format(long millis) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(millis));
    }
}
