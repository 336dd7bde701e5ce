package za.co.sb.core.client.components.textfield;

import javax.swing.JTextField;

/**
 * Stand-in for the outside client framework's text field, which can't be had.
 */
public class SBTextField extends JTextField {

    private static final long serialVersionUID = 1L;
}
