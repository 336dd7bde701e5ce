/*
 * Checks the interest statement export. The exporter writes a title, then label–value lines each
 * followed by a blank line. After those come a "Value Date;Balance;Rate" heading and one line per
 * balance/rate row, kept in list order. Header amounts are formatted with two decimals, while row
 * balances and rates are quoted. The second test calls InterestStatementHeader directly. It checks
 * quoting of commas and quotes, labels written without a value when the value is empty, and the
 * bank name looked up from the BIC when none is set.
 */
package za.co.sb.statements.common.client.export;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import za.co.sb.statements.common.client.model.InterestStatementHeader;
import za.co.sb.statements.to.export.BalanceRatePrExpTO;
import za.co.sb.statements.to.export.InterestStatementPrExpTO;

public class InterestStatementExporterTest {

    @TempDir
    Path dir;

    /** A statement of account 12345678 at BIC MTCOZAJJ with three balance/rate rows. */
    public static InterestStatementPrExpTO statement() {
        InterestStatementPrExpTO statement = new InterestStatementPrExpTO();
        statement.setAccountName("Acme Trading");
        statement.setAccountNumber("12345678");
        statement.setAccountType("Current");
        statement.setBic("MTCOZAJJ");
        statement.setCurrency("US Dollar");
        statement.setCurrencyCode("USD");
        statement.setAccountOwner("Acme Holdings");
        statement.setBranchCode("051001");
        // Written under the label "Interim Balance Date", and the closing balance under "Interim
        // Balance": labels differ from field names.
        statement.setClosingBalanceDate("2026-11-30");
        statement.setClosingBalance(new BigDecimal("2500.50"));
        // 1234.5 is written as "1,234.50" and 10 as "10.00", yet the closing balance 2500.50
        // appears as "2500.50" with no separator.
        statement.setCreditInterest(new BigDecimal("1234.5"));
        statement.setDebitInterest(new BigDecimal("10"));
        statement.setAdjustedInterestPreviousMonth(new BigDecimal("0.75"));
        statement.setInterestDueCurrentMonth(new BigDecimal("1225.25"));
        statement.setTotalInterestDue(new BigDecimal("1226"));
        List<BalanceRatePrExpTO> rows = new ArrayList<BalanceRatePrExpTO>();
        rows.add(row("2026-11-01", "1500.00", "7.25"));
        // Balance 98000.50 becomes "98,000.50" while the rate 7.125 keeps all three decimals.
        rows.add(row("2026-11-15", "98000.50", "7.125"));
        // This row's date falls before the previous row's, and the output keeps list order, not
        // date order.
        rows.add(row("2026-11-08", "250.00", "7.00"));
        statement.setBalanceRateList(rows);
        return statement;
    }

    static BalanceRatePrExpTO row(String valueDate, String balance, String rate) {
        BalanceRatePrExpTO row = new BalanceRatePrExpTO();
        row.setValueDate(valueDate);
        row.setBalanceAmount(new BigDecimal(balance));
        row.setInterestRate(new BigDecimal(rate));
        return row;
    }

    /**
     * The Statement Date line carries the run date in the default locale's short format, so the
     * expectation computes the same string.
     */
    public static String today() {
        return DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(new Date());
    }

    @Test
    void exportWritesHeaderBlockAndBalanceRateRows() throws Exception {
        File file = dir.resolve("interest.txt").toFile();

        new InterestStatementExporter(statement(), ";", file.getPath()).doExport();

        // The file starts with two empty lines before the title. Each header line ends with a
        // blank line, but row lines do not.
        String expected = "\n\nInterest Statement\n\n"
                + "Statement Date;" + today() + "\n\n"
                + "Account Name;Acme Trading\n\n"
                + "Account Number;12345678\n\n"
                + "Account Type;Current\n\n"
                + "BIC/SWIFT;MTCOZAJJ\n\n"
                + "Bank Name;Meridian Trust Co.\n\n"
                + "Currency;US Dollar\n\n"
                + "Account Owner;Acme Holdings\n\n"
                + "Sort Code;051001\n\n"
                + "Interim Balance Date;2026-11-30\n\n"
                + "Interim Balance;2500.50\n\n"
                + "Credit Interest;1,234.50\n\n"
                + "Debit Interest;10.00\n\n"
                + "Adjusted Interest Previous Month;0.75\n\n"
                + "Interest Due This Month;1,225.25\n\n"
                + "Total Interest Due;1,226.00\n\n"
                + "Value Date;Balance;Rate\n"
                + "2026-11-01;\"1,500.00\";\"7.25\"\n"
                + "2026-11-15;\"98,000.50\";\"7.125\"\n"
                + "2026-11-08;\"250.00\";\"7.00\"\n";
        // The file is decoded as UTF-8 for the comparison.
        assertEquals(expected, new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    @Test
    void headerQuotesDelimitersAndQuotesLeavesEmptyValuesOutAndLooksTheBankUp() {
        InterestStatementPrExpTO statement = statement();
        // A value with a comma or quote is wrapped in quotes with inner quotes doubled, so Smith,
        // "Jr" becomes "Smith, ""Jr""".
        statement.setAccountName("Smith, \"Jr\"");
        statement.setAccountOwner("Say \"hi\"");
        // An empty value drops both the delimiter and the value, leaving the label alone on its
        // line.
        statement.setAccountType("");
        String header = new InterestStatementHeader(statement, ",").createHeader();
        assertTrue(header.contains("\nAccount Name,\"Smith, \"\"Jr\"\"\"\n"), header);
        assertTrue(header.contains("\nAccount Owner,\"Say \"\"hi\"\"\"\n"), header);
        assertTrue(header.contains("\nAccount Type\n\n"), header);
        assertTrue(header.contains("\nBank Name,Meridian Trust Co.\n"), header);
        // A bank name set on the statement wins over the name looked up from the BIC.
        statement.setBankName("Name on the statement");
        header = new InterestStatementHeader(statement, ",").createHeader();
        assertTrue(header.contains("\nBank Name,Name on the statement\n"), header);
        // Back to null, so the bank name comes from the BIC lookup again.
        statement.setBankName(null);

        // A BIC the lookup does not know leaves "Bank Name" with no value.
        statement.setBic("UNKNZAJJ");
        header = new InterestStatementHeader(statement, "\t").createHeader();
        assertTrue(header.contains("\nBank Name\n\n"), header);
        // With a tab delimiter the name is still quoted, so quoting follows the comma and quotes
        // in the value, not the chosen delimiter.
        assertTrue(header.contains("\nAccount Name\t\"Smith, \"\"Jr\"\"\"\n"), header);
    }
}
