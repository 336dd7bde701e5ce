package za.co.sb.core.client.utils.timezone;

/**
 * Stand-in for the outside client framework's time zone choice, which can't be had.
 */
public enum SBTimeZones {
    SERVER, USER
}
