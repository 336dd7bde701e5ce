package za.co.sb.core.client.utils.timezone;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

import za.co.sb.core.client.authentication.UserSingleton;
import za.co.sb.i18n.utilities.DateConverter;

/**
 * Stand-in for the outside client framework's date renderer, which can't be had: java.text date
 * formats of the user's locale, in the server's or the user's (default) time zone.
 */
public final class DateConverter2 {

    private DateConverter2() {
    }

    public static DateFormat getSimpleDateFormat(SBDateFormats date, SBDateFormats time, SBTimeZones zone) {
        DateFormat format = time == SBDateFormats.NONE
                ? DateFormat.getDateInstance(date.style, UserSingleton.getLocale())
                : DateFormat.getDateTimeInstance(date.style, time.style, UserSingleton.getLocale());
        format.setTimeZone(zone == SBTimeZones.SERVER ? DateConverter.getServerTimeZone() : TimeZone.getDefault());
        return format;
    }

    public static String renderDateAsString(Date value, SBDateFormats date, SBDateFormats time, SBTimeZones zone) {
        return value == null ? "" : getSimpleDateFormat(date, time, zone).format(value);
    }
}
