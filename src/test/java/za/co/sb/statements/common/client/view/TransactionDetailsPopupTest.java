/*
 * Fills a TransactionDetailsTO with a yen finance amount, a dollar instruction amount and several
 * dates, and shows it in the popup through the flow controller. The test then checks the label
 * texts on the event thread.
 */
package za.co.sb.statements.common.client.view;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static za.co.sb.statements.SwingSupport.closeAllWindows;
import static za.co.sb.statements.SwingSupport.find;
import static za.co.sb.statements.SwingSupport.onEdt;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import za.co.sb.core.client.components.navigation.FlowFactory;
import za.co.sb.statements.common.client.model.TransactionDetailsTO;

class TransactionDetailsPopupTest {

    @AfterEach
    void closeWindows() {
        closeAllWindows();
    }

    @Test
    void showsAmountsFormattedForTheirCurrencyAndTheReceivedTime() throws Exception {
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date received = time.parse("2026-12-01 14:30:45");
        Date valueDate = time.parse("2026-11-06 00:00:00");
        TransactionDetailsTO details = new TransactionDetailsTO();
        details.setDealNumber("D-77");
        // JPY 1500 is expected as 1,500 with no decimals, and USD 1234.5 as 1,234.50 with two. The
        // amounts must therefore be formatted according to their currency.
        details.setFinanceCurrency("JPY");
        details.setFinanceAmount(new BigDecimal("1500"));
        details.setInstructionCurrency("USD");
        details.setInstructionAmount(new BigDecimal("1234.5"));
        details.setTransactionDate(valueDate.getTime());
        details.setValueDate(valueDate);
        // The received time is passed as epoch milliseconds, as is the transaction date.
        details.setRecievedDateTime(received.getTime());

        TransactionDetailsPopup popup = new TransactionDetailsPopup();
        popup.setTransactionDetailsTO(details);
        FlowFactory.getInstance().getFlowController().showScreen(popup);

        // Both expected texts use the default locale's short date and medium time format, so they
        // follow the locale of the machine running the test.
        String receivedText = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, Locale.getDefault())
                .format(received);
        String valueDateAsTime = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM,
                Locale.getDefault()).format(valueDate);
        onEdt(() -> {
            assertNotNull(find(popup, JLabel.class, l -> "1,500".equals(l.getText())));
            assertNotNull(find(popup, JLabel.class, l -> "1,234.50".equals(l.getText())));
            assertNotNull(find(popup, JLabel.class, l -> receivedText.equals(l.getText())));
            // No label may show the value date in this date-and-time format, so the value date
            // must not be displayed with a time of day.
            assertNull(find(popup, JLabel.class, l -> valueDateAsTime.equals(l.getText())));
            assertNotNull(find(popup, JLabel.class, l -> "D-77".equals(l.getText())));
        });
    }
}
