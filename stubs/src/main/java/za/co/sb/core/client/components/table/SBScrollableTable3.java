package za.co.sb.core.client.components.table;

import javax.swing.JScrollPane;

/**
 * Stand-in for the outside client framework's scrolling table, which can't be had.
 */
public class SBScrollableTable3 extends JScrollPane {

    private static final long serialVersionUID = 1L;

    private final SBAbstractTable3 table;

    /** An empty table with no columns. */
    public SBScrollableTable3() {
        this(new SBTable3(null));
    }

    public SBScrollableTable3(SBAbstractTable3 table) {
        super(table);
        this.table = table;
    }

    public SBTable3 getSBTable3() {
        return (SBTable3) table;
    }

    public SBAbstractTable3 getSBAbstractTable3() {
        return table;
    }
}
