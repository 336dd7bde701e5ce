package za.co.sb.core.client.components.table;

import java.awt.Component;

import za.co.sb.core.client.components.table.editors.SBExternalEditor3;
import za.co.sb.core.datamodel.Data;

/**
 * Stand-in for the outside client framework's cell editor provider, which can't be had: it gives
 * the component that edits a cell and that component's value.
 */
public interface ExternalTableCellEditorProvider {

    Component getTableCellEditorComponent(SBAbstractTable3 table, Object value, String columnName, Data dataForRow,
            SBExternalEditor3 externalEditor);

    Object getCellEditorValue(Component editorComponent);
}
