package za.co.sb.core.client.components.label;

import za.co.sb.core.client.internationalizer.Internationalizer;

/**
 * Stand-in for the outside client framework's translated label, which can't be had.
 */
public class SBI18NLabel extends SBLabel {

    private static final long serialVersionUID = 1L;

    public SBI18NLabel(String key) {
        super(Internationalizer.getInstance().retrieveValue(key));
    }
}
