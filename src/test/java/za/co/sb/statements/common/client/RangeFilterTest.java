/*
 * Runs RangeFilter as the row filter of a TableRowSorter over an Amount column of mixed cells and
 * checks which values stay visible for each comparison type.
 */
package za.co.sb.statements.common.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

import org.junit.jupiter.api.Test;

import za.co.sb.statements.common.client.RangeFilter.ComparisonTypeEnum;

class RangeFilterTest {

    /** The amounts still shown once the filter is on a table of mixed Integer, Long and text cells. */
    private static List<Object> shown(ComparisonTypeEnum type, Number number) {
        DefaultTableModel model = new DefaultTableModel(new Object[] {"Name", "Amount"}, 0);
        // Integer 10 and Long 10 are both kept for EQUAL, so numbers are compared by value across
        // types; the text "10" and the null cell are dropped by every comparison, even NOT_EQUAL.
        for (Object amount : new Object[] {5, 10L, 10, 15L, "10", null}) {
            model.addRow(new Object[] {"row", amount});
        }
        JTable table = new JTable(model);
        TableRowSorter<DefaultTableModel> sorter = new TableRowSorter<DefaultTableModel>(model);
        // The last argument, 1, points the filter at the Amount column.
        sorter.setRowFilter(new RangeFilter(type, number, 1));
        table.setRowSorter(sorter);
        List<Object> shown = new ArrayList<Object>();
        // getRowCount and getValueAt work in view order, so only the rows the filter kept are
        // read.
        for (int row = 0; row < table.getRowCount(); row++) {
            shown.add(table.getValueAt(row, 1));
        }
        return shown;
    }

    private static List<Object> list(Object... values) {
        List<Object> list = new ArrayList<Object>();
        for (Object value : values) {
            list.add(value);
        }
        return list;
    }

    @Test
    void eachComparisonKeepsTheNumbersInRelationAndDropsTheRest() {
        assertEquals(list(5, 10L, 10), shown(ComparisonTypeEnum.BEFORE_OR_EQUALS, 10));
        assertEquals(list(5), shown(ComparisonTypeEnum.BEFORE, 10));
        assertEquals(list(10L, 10, 15L), shown(ComparisonTypeEnum.AFTER_OR_EQUALS, 10));
        assertEquals(list(15L), shown(ComparisonTypeEnum.AFTER, 10L));
        assertEquals(list(10L, 10), shown(ComparisonTypeEnum.EQUAL, 10));
        assertEquals(list(5, 15L), shown(ComparisonTypeEnum.NOT_EQUAL, 10L));
        // A null comparison type is rejected when the filter is built, before any row is seen.
        assertThrows(IllegalArgumentException.class, () -> new RangeFilter(null, 1, 0));
    }
}
