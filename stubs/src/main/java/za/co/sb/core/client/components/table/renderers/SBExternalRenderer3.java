package za.co.sb.core.client.components.table.renderers;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import za.co.sb.core.client.components.table.ExternalTableCellRendererProvider;
import za.co.sb.core.client.components.table.SBAbstractTable3;

/**
 * Stand-in for the outside client framework's external cell renderer, which can't be had: the
 * provider gives the component for the cell's column key and row Data; selection colours its
 * background.
 */
public class SBExternalRenderer3 implements TableCellRenderer {

    private final ExternalTableCellRendererProvider provider;

    public SBExternalRenderer3(ExternalTableCellRendererProvider provider) {
        this.provider = provider;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        SBAbstractTable3 sbTable = (SBAbstractTable3) table;
        Component component = provider.getTableCellRendererComponent(sbTable, value, sbTable.getColumnKey(column),
                sbTable.getDataForRow(row), this);
        component.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        return component;
    }
}
