package za.co.sb.core.client.components.table.header;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Stand-in for the outside client framework's column header renderer, which can't be had: the
 * header text with an optional icon.
 */
public class SBTableHeaderRenderer3 extends DefaultTableCellRenderer {

    private static final long serialVersionUID = 1L;

    public SBTableHeaderRenderer3() {
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        super.getTableCellRendererComponent(table, value, false, false, row, column);
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        setBackground(UIManager.getColor("TableHeader.background"));
        return this;
    }
}
