package za.co.sb.core.client.authentication;

import java.util.Locale;

/**
 * Stand-in for the outside client framework's signed-in user, which can't be had: the user is the
 * one running the JVM, with the default locale.
 */
public final class UserSingleton {

    private UserSingleton() {
    }

    public static String getUserName() {
        return System.getProperty("user.name");
    }

    public static Locale getLocale() {
        return Locale.getDefault();
    }
}
