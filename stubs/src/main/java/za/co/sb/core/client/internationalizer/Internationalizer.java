package za.co.sb.core.client.internationalizer;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Stand-in for the outside client framework's translator, which can't be had: keys are looked up
 * in the project's message bundle stat_messages, parameters filled in with MessageFormat, and a
 * missing key answers the key itself.
 */
public final class Internationalizer {

    private static final Internationalizer INSTANCE = new Internationalizer();

    private final ResourceBundle bundle = ResourceBundle.getBundle("stat_messages");

    private Internationalizer() {
    }

    public static Internationalizer getInstance() {
        return INSTANCE;
    }

    public String retrieveValue(String key) {
        try {
            return bundle.getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    public String retrieveValue(String key, String[] params) {
        return MessageFormat.format(retrieveValue(key), (Object[]) params);
    }
}
