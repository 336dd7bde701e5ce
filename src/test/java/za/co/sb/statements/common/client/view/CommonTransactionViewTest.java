/*
 * Builds a statements screen around CommonTransactionView and checks its transaction table. Rows
 * loaded through updateTransactions get typed dates and amounts. A flag adds a service fee column,
 * and CFC and business account tables can replace the default table. Link cells are drawn as
 * hyperlinks with a hand cursor, and clicks on them pass action keys to notifyAction. The screen
 * records each key. For "TransactionDetails" it builds details from the selected row and shows
 * them in a popup through the flow controller. Checks that touch Swing components run through
 * onEdt.
 */
package za.co.sb.statements.common.client.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static za.co.sb.statements.SwingSupport.clickCell;
import static za.co.sb.statements.SwingSupport.closeAllWindows;
import static za.co.sb.statements.SwingSupport.find;
import static za.co.sb.statements.SwingSupport.onEdt;
import static za.co.sb.statements.SwingSupport.waitForShowing;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.RowFilter;
import javax.swing.RowSorter;
import javax.swing.SortOrder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import za.co.sb.core.client.components.hyperlink.SBHyperLink;
import za.co.sb.core.client.components.navigation.FlowFactory;
import za.co.sb.core.client.components.navigation.ScreenComponent;
import za.co.sb.core.client.components.table.SBTable3;
import za.co.sb.core.client.components.textfield.SBTextField;
import za.co.sb.core.datamodel.Data;
import za.co.sb.statements.common.client.model.TransactionDetailsTO;

class CommonTransactionViewTest {

    /** A statements screen holding the view, as a caller builds one. */
    static class TransactionsScreen extends CommonTransactionView implements ScreenComponent {
        private static final long serialVersionUID = 1L;
        /**
         * Every action key the view passes to notifyAction, in arrival order.
         */
        final List<String> actions = new ArrayList<String>();
        /**
         * Set only when a "TransactionDetails" action arrives, so a test can compare it with the
         * popup that appears.
         */
        TransactionDetailsPopup detailsPopup;

        @Override
        public void initializeAndLayoutComponents() {
            // Called when the screen is shown. Tests that build the screen by hand call setup
            // themselves.
            setup();
        }

        @Override
        public Object fetchInitializationData() {
            return rows();
        }

        @Override
        public void setInitializationDataOnScreen(Object data) {
            updateTransactions((List<?>) data);
        }

        @Override
        public void notifyAction(String actionKey) {
            actions.add(actionKey);
            if ("TransactionDetails".equals(actionKey)) {
                detailsPopup = new TransactionDetailsPopup();
                detailsPopup.setTransactionDetailsTO(
                        ((CommonTransactionTable) getTransactionTable()).setupTransactionDetailsTO());
                FlowFactory.getInstance().getFlowController().showScreen(detailsPopup);
            }
        }

        SBTable3 table() {
            return getTransactionTable().getSBTable3();
        }
    }

    /**
     * Every value is a string. CustomerRef is "REF-" plus the type, so the card row's reference is
     * "REF-CRD".
     */
    static Data row(String type, String bookDate, String valueDate, String description, String enabled,
            String currency, String amount) {
        Data data = new Data();
        data.setValue("TransactionType", type);
        data.setValue("BookDate", bookDate);
        data.setValue("ValueDate", valueDate);
        data.setValue("Description", description);
        data.setValue("TransactionDetailEnabled", enabled);
        data.setValue("CustomerRef", "REF-" + type);
        data.setValue("Currency", currency);
        data.setValue("SignedAmount", amount);
        return data;
    }

    /** An ITT row and a card row whose Description is a link. */
    static List<Data> rows() {
        // The ITT row has details off ("N"), so its description is plain. The card row has "Y", so
        // its description is a link, while its type cell is not.
        return Arrays.asList(row("ITT", "2026-11-02", "2026-11-03", "Inward transfer", "N", "USD", "1500.00"),
                row("CRD", "2026-11-05", "2026-11-06", "Card purchase", "Y", "ZAR", "-150.25"));
    }

    static TransactionsScreen shown() {
        TransactionsScreen screen = new TransactionsScreen();
        FlowFactory.getInstance().getFlowController().showScreen(screen);
        return screen;
    }

    @AfterEach
    void closeWindows() {
        closeAllWindows();
    }

    @Test
    void updateTransactionsShowsTheRowsTyped() throws Exception {
        TransactionsScreen screen = shown();
        SBTable3 table = onEdt(screen::table);

        // Ends with return null so the block can throw the ParseException from parse and still
        // return a value.
        onEdt(() -> {
            assertEquals(2, table.getRowCount());
            int valueDate = table.getTableModel().getColumnDefinitionIndex("ValueDate");
            int amount = table.getTableModel().getColumnDefinitionIndex("SignedAmount");
            // The "2026-11-03" string comes back as a Date equal to that day parsed with the
            // pattern yyyy-MM-dd.
            assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2026-11-03"), table.getValueAt(0, valueDate));
            assertEquals(new BigDecimal("-150.25"), table.getValueAt(1, amount));
            assertEquals("Value Date", table.getColumnName(valueDate));
            // -1 means no ServiceFee column while the flag is off.
            assertEquals(-1, table.getTableModel().getColumnDefinitionIndex("ServiceFee"));
            return null;
        });
    }

    @Test
    void serviceFeeFlagGivesTheServiceFeeColumn() {
        // The flag must be set before setup builds the columns, so the screen is built by hand
        // instead of shown.
        TransactionsScreen screen = onEdt(() -> {
            TransactionsScreen view = new TransactionsScreen();
            view.setServiceFeeVisible(true);
            view.setup();
            view.updateTransactions(rows());
            return view;
        });
        assertTrue(onEdt(() -> screen.table().getTableModel().getColumnDefinitionIndex("ServiceFee")) >= 0);
    }

    @Test
    void cfcAndBusinessAccountTablesTakeTheDefaultTablesPlace() {
        onEdt(() -> {
            TransactionsScreen cfc = new TransactionsScreen();
            cfc.setup();
            // The CFC table is the one now inside the component tree, and it is a different object
            // from the default table.
            cfc.setupTransactionTableForCFC();
            assertTrue(cfc.getTransactionTable() instanceof CommonTransactionTable);
            assertSame(cfc.getTransactionTable(), find(cfc, CommonTransactionTable.class, t -> true));
            assertNotSame(cfc.getDefaultTransactionTable(), cfc.getTransactionTable());

            TransactionsScreen business = new TransactionsScreen();
            business.setup();
            // Business rows give no editable cells. rowsAfterFilter is true with rows and false
            // once a filter matching nothing is applied.
            business.setupTransactionTableForBusinessAccount();
            business.updateTransactions(rows());
            assertFalse(business.getTransactionTable() instanceof CommonTransactionTable);
            assertFalse(business.table().isCellEditable(0, 0), "business rows have no links");
            assertTrue(business.rowsAfterFilter());
            business.table().filter(Collections.singletonList(RowFilter.regexFilter("no such text")));
            assertFalse(business.rowsAfterFilter());
        });
    }

    @Test
    void clickOnIttCellOpensTheDetailsThroughTheCurrentScreen() {
        TransactionsScreen screen = shown();
        SBTable3 table = onEdt(screen::table);

        // Row 0, column 0 is the ITT link. It fires "TransactionDetails", and the popup's amount
        // comes from that row's SignedAmount, 1500.00.
        clickCell(table, 0, 0);

        // Waits until the popup is showing before it is compared.
        TransactionDetailsPopup popup = waitForShowing(TransactionDetailsPopup.class);
        assertSame(screen.detailsPopup, popup);
        assertEquals(Collections.singletonList("TransactionDetails"), screen.actions);
        assertEquals(new BigDecimal("1500.00"), popup.getTransactionDetailsTO().getFinanceAmount());
    }

    @Test
    void clickOnEnabledDescriptionFiresTheDescriptionAction() {
        TransactionsScreen screen = shown();
        SBTable3 table = onEdt(screen::table);
        int description = onEdt(() -> table.getTableModel().getColumnDefinitionIndex("Description"));

        // Row 0's description is plain, so that click sends nothing and only row 1's click is
        // recorded.
        clickCell(table, 0, description);
        clickCell(table, 1, description);

        assertEquals(Collections.singletonList("TransactionDescriptionAction"), screen.actions);
    }

    @Test
    void linkCellsAreDrawnAsLinksWithHandCursorAndPlainCellsAsReadOnlyText() {
        TransactionsScreen screen = shown();
        onEdt(() -> {
            SBTable3 table = screen.table();
            int description = table.getTableModel().getColumnDefinitionIndex("Description");
            // The ITT type cell is drawn as a link reading "ITT". The card row's type cell is
            // neither a link nor editable.
            Component itt = table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0);
            assertTrue(itt instanceof SBHyperLink);
            assertEquals("ITT", ((SBHyperLink) itt).getText());
            Component link = table.prepareRenderer(table.getCellRenderer(1, description), 1, description);
            assertTrue(link instanceof SBHyperLink);
            Component plain = table.prepareRenderer(table.getCellRenderer(0, description), 0, description);
            assertTrue(plain instanceof SBTextField);
            assertEquals("Inward transfer", ((SBTextField) plain).getText());
            // Cells are editable exactly where a link is drawn, and not elsewhere.
            assertTrue(table.isCellEditable(0, 0));
            assertTrue(table.isCellEditable(1, description));
            assertFalse(table.isCellEditable(0, description));
            assertFalse(table.isCellEditable(1, 0));

            Rectangle cell = table.getCellRect(0, 0, false);
            // A synthetic mouse move 3 pixels inside the cell gives the hand cursor over a link.
            // Moving over the plain cell restores the default cursor.
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_MOVED, 0, 0, cell.x + 3, cell.y + 3, 0, false));
            assertEquals(Cursor.HAND_CURSOR, table.getCursor().getType());
            cell = table.getCellRect(0, description, false);
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_MOVED, 0, 0, cell.x + 3, cell.y + 3, 0, false));
            assertEquals(Cursor.DEFAULT_CURSOR, table.getCursor().getType());
        });
    }

    @Test
    void detailsOfTheSelectedRowFollowTheSortedView() throws Exception {
        TransactionsScreen screen = shown();
        TransactionDetailsTO details = onEdt(() -> {
            SBTable3 table = screen.table();
            int amount = table.getTableModel().getColumnDefinitionIndex("SignedAmount");
            // Sorting by amount ascending puts -150.25 before 1500.00, so view row 0 is the card
            // row, which is model row 1.
            table.getRowSorter().setSortKeys(
                    Collections.singletonList(new RowSorter.SortKey(amount, SortOrder.ASCENDING)));
            table.setRowSelectionInterval(0, 0);
            return ((CommonTransactionTable) screen.getTransactionTable()).setupTransactionDetailsTO();
        });

        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // The card row's values prove the details follow the sorted view row, not model row 0.
        assertEquals(new BigDecimal("-150.25"), details.getFinanceAmount());
        assertEquals("ZAR", details.getFinanceCurrency());
        // The transaction date is the book date as epoch milliseconds in a Long, while the value
        // date is a Date. The customer number comes from CustomerRef.
        assertEquals(Long.valueOf(day.parse("2026-11-05").getTime()), details.getTransactionDate());
        assertEquals(day.parse("2026-11-06"), details.getValueDate());
        assertEquals("REF-CRD", details.getCustomerNumber());
    }
}
