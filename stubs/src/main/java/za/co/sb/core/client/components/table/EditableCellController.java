package za.co.sb.core.client.components.table;

import za.co.sb.core.datamodel.Data;

/**
 * Stand-in for the outside client framework's cell controller, which can't be had: the table asks
 * it whether a cell is enabled and whether it is editable.
 */
public interface EditableCellController {

    boolean shouldCellBeEnabled(int row, String colDataKey, Object value, Data dataForRow, SBAbstractTable3 tbl);

    boolean shouldCellBeEditable(int row, String colDataKey, Object value, Data dataForRow, SBAbstractTable3 tbl);
}
