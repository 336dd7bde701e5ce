package za.co.sb.core.client.components.table;

import java.awt.Component;

import za.co.sb.core.client.components.table.renderers.SBExternalRenderer3;
import za.co.sb.core.datamodel.Data;

/**
 * Stand-in for the outside client framework's cell renderer provider, which can't be had: it gives
 * the component that draws a cell.
 */
public interface ExternalTableCellRendererProvider {

    Component getTableCellRendererComponent(SBAbstractTable3 table, Object value, String columnName, Data dataForRow,
            SBExternalRenderer3 externalRenderer);
}
