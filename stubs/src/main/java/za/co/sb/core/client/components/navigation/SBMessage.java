package za.co.sb.core.client.components.navigation;

/**
 * Stand-in for the outside client framework's screen message, which can't be had: a type, an i18n
 * key and its parameters.
 */
public class SBMessage {

    private final int type;
    private final String key;
    private final String[] params;

    public SBMessage(int type, String key) {
        this(type, key, null);
    }

    public SBMessage(int type, String key, String[] params) {
        this.type = type;
        this.key = key;
        this.params = params;
    }

    public int getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String[] getParams() {
        return params;
    }
}
