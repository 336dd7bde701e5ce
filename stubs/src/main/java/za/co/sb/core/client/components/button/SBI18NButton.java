package za.co.sb.core.client.components.button;

import javax.swing.JButton;

import za.co.sb.core.client.internationalizer.Internationalizer;

/**
 * Stand-in for the outside client framework's button, which can't be had: the text is the
 * translated key.
 */
public class SBI18NButton extends JButton {

    private static final long serialVersionUID = 1L;

    public SBI18NButton(String key) {
        super(Internationalizer.getInstance().retrieveValue(key));
    }
}
