/*
 * Shows a transactions screen and then an interest statement export popup through the shared flow
 * controller, and gives the popup a statement with three balance and rate rows. In the nested
 * screen, fetchInitializationData builds a List of Data rows and setInitializationDataOnScreen
 * casts what it receives back to a List, so the two must agree on that shape. Its notifyAction
 * answers two action keys by building a details popup from the transaction table and showing it
 * through the same flow controller.
 */
package za.co.sb.statements.example;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import za.co.sb.core.client.components.navigation.FlowFactory;
import za.co.sb.core.client.components.navigation.ScreenComponent;
import za.co.sb.core.datamodel.Data;
import za.co.sb.statements.common.client.view.CommonTransactionTable;
import za.co.sb.statements.common.client.view.CommonTransactionView;
import za.co.sb.statements.common.client.view.InterestStatementExportPopup;
import za.co.sb.statements.common.client.view.TransactionDetailsPopup;
import za.co.sb.statements.to.export.BalanceRatePrExpTO;
import za.co.sb.statements.to.export.InterestStatementPrExpTO;

/**
 * The caller's part, and no more: opens the interest statement export popup on a small statement,
 * and a transactions screen whose ITT and Description links open the transaction details popup.
 */
public final class StatementsExample {

    /**
     * Private, so the class is never instantiated; it only hosts the nested screen and main.
     */
    private StatementsExample() {
    }

    /** A statements screen holding the transactions view. */
    static class TransactionsScreen extends CommonTransactionView implements ScreenComponent {
        private static final long serialVersionUID = 1L;

        @Override
        public void initializeAndLayoutComponents() {
            setup();
        }

        @Override
        public Object fetchInitializationData() {
            // Arrays.asList gives a fixed-size list, so adding rows to it later throws
            // UnsupportedOperationException. Only the CRD row has TransactionDetailEnabled set to
            // Y, and its amount is the one negative value.
            return Arrays.asList(
                    row("ITT", "2026-11-03", "Inward transfer", "N", "USD", "1500.00"),
                    row("CRD", "2026-11-06", "Card purchase", "Y", "ZAR", "-150.25"),
                    row("DEP", "2026-11-09", "Cash deposit", "N", "ZAR", "800.00"));
        }

        @Override
        public void setInitializationDataOnScreen(Object rows) {
            // An argument that is not a List fails here with ClassCastException; null passes the
            // cast.
            updateTransactions((List<?>) rows);
        }

        @Override
        public void notifyAction(String actionKey) {
            // Both keys open the same popup and any other key, including null, is ignored; calling
            // equals on the literal keeps a null key from throwing.
            if ("TransactionDetails".equals(actionKey) || "TransactionDescriptionAction".equals(actionKey)) {
                TransactionDetailsPopup popup = new TransactionDetailsPopup();
                // The cast fails with ClassCastException if the view's table is not a
                // CommonTransactionTable.
                popup.setTransactionDetailsTO(((CommonTransactionTable) getTransactionTable()).setupTransactionDetailsTO());
                FlowFactory.getInstance().getFlowController().showScreen(popup);
            }
        }

        /**
         * BookDate and ValueDate get the same date, and CustomerRef is built from the type, so the
         * ITT row gets REF-ITT; every value is stored as a String.
         */
        private static Data row(String type, String date, String description, String detailEnabled,
                String currency, String amount) {
            Data data = new Data();
            data.setValue("TransactionType", type);
            data.setValue("BookDate", date);
            data.setValue("ValueDate", date);
            data.setValue("Description", description);
            data.setValue("TransactionDetailEnabled", detailEnabled);
            data.setValue("CustomerRef", "REF-" + type);
            data.setValue("Currency", currency);
            data.setValue("SignedAmount", amount);
            return data;
        }
    }

    public static void main(String[] args) {
        InterestStatementPrExpTO statement = new InterestStatementPrExpTO();
        statement.setAccountName("Acme Trading");
        statement.setAccountNumber("12345678");
        statement.setBic("MTCOZAJJ");
        statement.setCurrency("US Dollar");
        statement.setCurrencyCode("USD");
        statement.setCreditInterest(new BigDecimal("1234.50"));
        statement.setTotalInterestDue(new BigDecimal("1234.50"));
        List<BalanceRatePrExpTO> rows = new ArrayList<BalanceRatePrExpTO>();
        // Each triple is value date, balance and rate; rows keep array order, so the third row's
        // value date falls between the first two and nothing sorts them by date here.
        for (String[] values : new String[][] {{"2026-11-01", "1500.00", "7.25"}, {"2026-11-15", "98000.50", "7.125"},
            {"2026-11-08", "250.00", "7.00"}}) {
            BalanceRatePrExpTO row = new BalanceRatePrExpTO();
            row.setValueDate(values[0]);
            row.setBalanceAmount(new BigDecimal(values[1]));
            // BigDecimal built from a string keeps its scale: 7.125 has three places and 7.00
            // keeps its trailing zeros.
            row.setInterestRate(new BigDecimal(values[2]));
            rows.add(row);
        }
        // The setter keeps this very list, so changes to rows after this call show up in the
        // statement.
        statement.setBalanceRateList(rows);

        FlowFactory.getInstance().getFlowController().showScreen(new TransactionsScreen());
        InterestStatementExportPopup exportPopup = new InterestStatementExportPopup();
        exportPopup.setInterestStatementExportTO(statement);
        FlowFactory.getInstance().getFlowController().showScreen(exportPopup);
    }
}
