package za.co.sb.core.client.components.button;

import javax.swing.JRadioButton;

import za.co.sb.core.client.internationalizer.Internationalizer;

/**
 * Stand-in for the outside client framework's radio button, which can't be had: the text is the
 * translated key.
 */
public class SBI18NRadioButton extends JRadioButton {

    private static final long serialVersionUID = 1L;

    public SBI18NRadioButton(String key, boolean selected) {
        super(Internationalizer.getInstance().retrieveValue(key), selected);
    }
}
