package za.co.sb.core.client.components.label;

import javax.swing.JLabel;

/**
 * Stand-in for the outside client framework's label, which can't be had.
 */
public class SBLabel extends JLabel {

    private static final long serialVersionUID = 1L;

    public SBLabel() {
        super();
    }

    public SBLabel(String text) {
        super(text);
    }

    public SBLabel(String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
    }
}
