package za.co.sb.core.client.components.navigation;

/**
 * Stand-in for the outside client framework's screen message, which can't be had: an i18n key and
 * its parameters (the message type is not used).
 */
public class SBMessage {

    private final String key;
    private final String[] params;

    public SBMessage(int type, String key) {
        this(type, key, null);
    }

    public SBMessage(int type, String key, String[] params) {
        this.key = key;
        this.params = params;
    }

    public String getKey() {
        return key;
    }

    public String[] getParams() {
        return params;
    }
}
