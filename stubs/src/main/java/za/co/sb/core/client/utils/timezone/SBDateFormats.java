package za.co.sb.core.client.utils.timezone;

import java.text.DateFormat;

/**
 * Stand-in for the outside client framework's date styles, which can't be had; NONE leaves a part
 * out.
 */
public enum SBDateFormats {
    SHORT(DateFormat.SHORT), MEDIUM(DateFormat.MEDIUM), NONE(-1);

    final int style;

    SBDateFormats(int style) {
        this.style = style;
    }
}
