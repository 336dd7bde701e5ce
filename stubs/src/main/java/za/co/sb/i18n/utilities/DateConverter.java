package za.co.sb.i18n.utilities;

import java.util.TimeZone;

/**
 * Stand-in for the outside i18n utilities' date converter, which can't be had: the server runs in
 * this JVM's default time zone.
 */
public final class DateConverter {

    private DateConverter() {
    }

    public static TimeZone getServerTimeZone() {
        return TimeZone.getDefault();
    }
}
