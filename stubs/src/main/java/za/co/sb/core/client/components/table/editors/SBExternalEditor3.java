package za.co.sb.core.client.components.table.editors;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import za.co.sb.core.client.components.table.ExternalTableCellEditorProvider;
import za.co.sb.core.client.components.table.SBAbstractTable3;

/**
 * Stand-in for the outside client framework's external cell editor, which can't be had: the
 * provider gives the editing component; one click starts editing, so a link cell fires on a click.
 */
public class SBExternalEditor3 extends AbstractCellEditor implements TableCellEditor {

    private static final long serialVersionUID = 1L;

    private final ExternalTableCellEditorProvider provider;
    private Component editorComponent;

    public SBExternalEditor3(ExternalTableCellEditorProvider provider) {
        this.provider = provider;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
            int column) {
        SBAbstractTable3 sbTable = (SBAbstractTable3) table;
        editorComponent = provider.getTableCellEditorComponent(sbTable, value, sbTable.getColumnKey(column),
                sbTable.getDataForRow(row), this);
        return editorComponent;
    }

    @Override
    public Object getCellEditorValue() {
        return provider.getCellEditorValue(editorComponent);
    }

    @Override
    public boolean isCellEditable(EventObject event) {
        return true;
    }
}
