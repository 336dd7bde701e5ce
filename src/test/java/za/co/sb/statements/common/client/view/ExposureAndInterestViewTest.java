/*
 * Drives two statement screens through the flow controller and checks their Swing components on
 * the event thread. A subclass of each view supplies fixed data from fetchInitializationData and
 * puts it on screen in setInitializationDataOnScreen. The assertions expect the value returned by
 * the first method to reach the second once showScreen runs. They then look up the shown
 * components by type and text. closeWindows runs after each test so that no window from one test
 * stays open for the next.
 */
package za.co.sb.statements.common.client.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static za.co.sb.statements.SwingSupport.closeAllWindows;
import static za.co.sb.statements.SwingSupport.find;
import static za.co.sb.statements.SwingSupport.onEdt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import za.co.sb.core.client.components.navigation.FlowFactory;
import za.co.sb.core.client.components.table.SBScrollableTable3;
import za.co.sb.core.datamodel.Data;

class ExposureAndInterestViewTest {

    /** A statements screen showing an account's exposure. */
    static class ExposureScreen extends ExposureView {
        private static final long serialVersionUID = 1L;

        @Override
        public Object fetchInitializationData() {
            List<Data> rows = new ArrayList<Data>();
            // Both rows share one account number, and the second amount is negative. The first
            // test expects this string back as BigDecimal -30 at row 1, column 2, so the amount is
            // stored as a number and not as text.
            for (String amount : new String[] {"1200.50", "-30"}) {
                Data row = new Data();
                row.setValue("AccountNumber", "12345678");
                row.setValue("ExposureAmount", amount);
                rows.add(row);
            }
            return rows;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void setInitializationDataOnScreen(Object rows) {
            // The result is discarded, so this call is made only for its effect before
            // updateExposure. The first test then checks that the table it returns is the scroll
            // table found on the screen.
            getExposureTable();
            updateExposure((List<Data>) rows);
        }
    }

    /** A statements screen showing an account's interest. */
    static class InterestScreen extends InterestView {
        private static final long serialVersionUID = 1L;

        @Override
        public Object fetchInitializationData() {
            // The amount is already formatted with a grouping comma. The second test finds a
            // JLabel with exactly this text, and that is how it checks that creditInterestTxt is
            // shown.
            return "1,234.50";
        }

        @Override
        public void setInitializationDataOnScreen(Object creditInterest) {
            creditInterestTxt.setText((String) creditInterest);
        }
    }

    @AfterEach
    void closeWindows() {
        closeAllWindows();
    }

    @Test
    void exposureTableReplacesTheDefaultAndShowsTheRows() {
        ExposureScreen screen = new ExposureScreen();
        FlowFactory.getInstance().getFlowController().showScreen(screen);
        onEdt(() -> {
            // find with a filter that is always true returns a first SBScrollableTable3 inside the
            // screen. assertSame then requires that it is the very object getExposureTable
            // returns.
            assertSame(screen.getExposureTable(), find(screen, SBScrollableTable3.class, t -> true));
            assertEquals(2, screen.getExposureTable().getSBTable3().getRowCount());
            assertEquals(new BigDecimal("-30"), screen.getExposureTable().getSBTable3().getValueAt(1, 2));
            assertNotNull(find(screen, JLabel.class, l -> "Note:".equals(l.getText())));
        });
    }

    @Test
    void interestViewLaysOutTotalsAndTransactionsAndDatesTheStatementToday() {
        InterestScreen screen = new InterestScreen();
        FlowFactory.getInstance().getFlowController().showScreen(screen);

        // The expected statement date is today at 00:00:00.000 in the default time zone, built by
        // clearing every field below the day.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        assertEquals(midnight.getTime(), screen.getStatementDate());
        onEdt(() -> {
            for (String label : Arrays.asList("Credit Interest", "Debit Interest", "Interest Due This Month",
                    "Adjusted Interest Previous Month", "Total Interest", "Statement Date", "1,234.50")) {
                JLabel shown = find(screen, JLabel.class, l -> label.equals(l.getText()));
                assertNotNull(shown, label);
                // Both presence and isShowing are checked, so a label that is created but not
                // visible in the layout fails the test. The label name is passed as the failure
                // message.
                assertEquals(true, shown.isShowing(), label);
            }
            SBScrollableTable3 table = find(screen, SBScrollableTable3.class, t -> true);
            assertSame(screen.getTransactionsTable(), table);
            // The transactions table model must define ValueDate, BalanceAmount and InterestRate
            // as column definitions 0, 1 and 2, in that order.
            assertEquals(Arrays.asList(0, 1, 2), Arrays.asList(
                    table.getSBTable3().getTableModel().getColumnDefinitionIndex("ValueDate"),
                    table.getSBTable3().getTableModel().getColumnDefinitionIndex("BalanceAmount"),
                    table.getSBTable3().getTableModel().getColumnDefinitionIndex("InterestRate")));
        });
    }
}
