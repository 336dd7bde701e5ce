package za.co.sb.core.client.components.containers;

import javax.swing.JScrollPane;

/**
 * Stand-in for the outside client framework's scroll pane, which can't be had.
 */
public class SBScrollPane extends JScrollPane {

    private static final long serialVersionUID = 1L;
}
