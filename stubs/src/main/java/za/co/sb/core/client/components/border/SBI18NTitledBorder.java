package za.co.sb.core.client.components.border;

import javax.swing.border.TitledBorder;

import za.co.sb.core.client.internationalizer.Internationalizer;

/**
 * Stand-in for the outside client framework's titled border, which can't be had: the title is the
 * translated key.
 */
public class SBI18NTitledBorder extends TitledBorder {

    private static final long serialVersionUID = 1L;

    public SBI18NTitledBorder(String key) {
        super(Internationalizer.getInstance().retrieveValue(key));
    }
}
