package za.co.sb.core.client.components.table;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import za.co.sb.core.client.internationalizer.Internationalizer;
import za.co.sb.core.datamodel.Data;

/**
 * Stand-in for the outside client framework's table model, which can't be had: one column per
 * column of the layout, one row per Data, each value typed by its column ("date" values are
 * yyyy-MM-dd, "amount" values decimals).
 */
public class SBTableModel3 extends AbstractTableModel {

    private static final long serialVersionUID = 1L;

    private final List<String[]> columns;
    private List<Data> rows = new ArrayList<Data>();

    /** @param columns key, header key and type of each column */
    SBTableModel3(List<String[]> columns) {
        this.columns = columns;
    }

    void setData(List<Data> data) {
        rows = data == null ? new ArrayList<Data>() : new ArrayList<Data>(data);
        fireTableDataChanged();
    }

    Data getData(int modelRow) {
        return rows.get(modelRow);
    }

    String getColumnKey(int modelColumn) {
        return columns.get(modelColumn)[0];
    }

    public int getColumnDefinitionIndex(String key) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i)[0].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    /** Every value of the row, each typed by its column where it has one. */
    public HashMap<String, Object> getAbsoluteValueAtRow(int modelRow) {
        Data data = rows.get(modelRow);
        HashMap<String, Object> values = new HashMap<String, Object>();
        for (String key : data.getValueKeyList()) {
            int column = getColumnDefinitionIndex(key);
            values.put(key, column < 0 ? data.getValue(key) : getValueAt(modelRow, column));
        }
        return values;
    }

    @Override
    public int getRowCount() {
        return rows.size();
    }

    @Override
    public int getColumnCount() {
        return columns.size();
    }

    @Override
    public String getColumnName(int column) {
        return Internationalizer.getInstance().retrieveValue(columns.get(column)[1]);
    }

    @Override
    public Class<?> getColumnClass(int column) {
        String type = columns.get(column)[2];
        return "date".equals(type) ? Date.class : "amount".equals(type) ? BigDecimal.class : String.class;
    }

    @Override
    public Object getValueAt(int row, int column) {
        String text = rows.get(row).getValue(getColumnKey(column));
        if (text == null || text.isEmpty() || getColumnClass(column) == String.class) {
            return text;
        }
        try {
            return getColumnClass(column) == Date.class ? new SimpleDateFormat("yyyy-MM-dd").parse(text)
                    : new BigDecimal(text);
        } catch (ParseException | NumberFormatException e) {
            return text;
        }
    }
}
