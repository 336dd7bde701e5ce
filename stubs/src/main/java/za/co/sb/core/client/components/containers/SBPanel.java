package za.co.sb.core.client.components.containers;

import javax.swing.JPanel;

import za.co.sb.core.client.components.navigation.SBMessage;

/**
 * Stand-in for the outside client framework's panel, which can't be had: a JPanel that keeps the
 * last message set on it and reports changes as the property "message".
 */
public class SBPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private SBMessage message;

    public void setMessage(SBMessage newMessage) {
        SBMessage old = message;
        message = newMessage;
        firePropertyChange("message", old, newMessage);
    }

    public void resetMessage() {
        setMessage(null);
    }

    public SBMessage getMessage() {
        return message;
    }
}
