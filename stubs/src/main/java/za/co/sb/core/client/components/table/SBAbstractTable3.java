package za.co.sb.core.client.components.table;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableRowSorter;

import za.co.sb.core.client.components.table.editors.SBExternalEditor3;
import za.co.sb.core.client.components.table.header.SBTableHeaderRenderer3;
import za.co.sb.core.client.components.table.renderers.SBExternalRenderer3;
import za.co.sb.core.datamodel.Data;

/**
 * Stand-in for the outside client framework's table, which can't be had: a sortable, filterable
 * JTable of Data rows whose cells can be drawn and edited by external providers; a cell is
 * editable only when the cell controller says so.
 */
public abstract class SBAbstractTable3 extends JTable {

    private static final long serialVersionUID = 1L;

    private final SBTableModel3 tableModel;
    private final TableRowSorter<SBTableModel3> sorter;
    private final List<RowFilter<Object, Object>> filters = new ArrayList<RowFilter<Object, Object>>();
    private SBExternalRenderer3 externalRenderer;
    private SBExternalEditor3 externalEditor;
    private EditableCellController editableCellController;

    protected SBAbstractTable3(List<String[]> columns) {
        tableModel = new SBTableModel3(columns);
        setModel(tableModel);
        sorter = new TableRowSorter<SBTableModel3>(tableModel);
        setRowSorter(sorter);
        for (int i = 0; i < getColumnModel().getColumnCount(); i++) {
            TableColumn column = getColumnModel().getColumn(i);
            column.setHeaderRenderer(new SBTableHeaderRenderer3());
        }
    }

    public SBTableModel3 getTableModel() {
        return tableModel;
    }

    public void setData(List<Data> data) {
        tableModel.setData(data);
    }

    public Data getDataForRow(int viewRow) {
        return tableModel.getData(convertRowIndexToModel(viewRow));
    }

    /** The column key of a view column. */
    public String getColumnKey(int viewColumn) {
        return tableModel.getColumnKey(convertColumnIndexToModel(viewColumn));
    }

    /** Adds filters that every shown row must pass. */
    public void filter(List<? extends RowFilter<Object, Object>> newFilters) {
        filters.addAll(newFilters);
        sorter.setRowFilter(RowFilter.andFilter(filters));
    }

    public void filterEmpty() {
        filters.clear();
        sorter.setRowFilter(null);
    }

    public void clearFilter() {
        filterEmpty();
    }

    public void setExternalTableCellRendererProvider(ExternalTableCellRendererProvider provider) {
        externalRenderer = new SBExternalRenderer3(provider);
    }

    public void setExternalTableCellEditorProvider(ExternalTableCellEditorProvider provider) {
        externalEditor = new SBExternalEditor3(provider);
    }

    public void setEditableCellController(EditableCellController controller) {
        editableCellController = controller;
    }

    @Override
    public TableCellRenderer getCellRenderer(int row, int column) {
        return externalRenderer != null ? externalRenderer : super.getCellRenderer(row, column);
    }

    @Override
    public TableCellEditor getCellEditor(int row, int column) {
        return externalEditor != null ? externalEditor : super.getCellEditor(row, column);
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return editableCellController != null && editableCellController.shouldCellBeEditable(row,
                getColumnKey(column), getValueAt(row, column), getDataForRow(row), this);
    }
}
