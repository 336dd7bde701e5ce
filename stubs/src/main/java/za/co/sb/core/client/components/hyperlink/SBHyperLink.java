package za.co.sb.core.client.components.hyperlink;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.font.TextAttribute;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.SwingConstants;

/**
 * Stand-in for the outside client framework's hyperlink, which can't be had: a button drawn as an
 * underlined blue link with a hand cursor.
 */
public class SBHyperLink extends JButton {

    private static final long serialVersionUID = 1L;

    public SBHyperLink() {
        setBorderPainted(false);
        setFocusPainted(false);
        setHorizontalAlignment(SwingConstants.LEFT);
        setForeground(Color.BLUE);
        setFont(getFont().deriveFont(Collections.singletonMap(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON)));
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }
}
