/*
 * Pins the exact text returned by the static helpers of StatementsReportFunctions: statement
 * titles and numbers, boolean strings, disclaimer variants, and small label, date and fallback
 * helpers. The disclaimer cases turn on the flag argument, on whether the type is the date range
 * type, on a statement number of -1 and, for the CVA and BVA forms, on the bank name.
 */
package za.co.sb.statements.common.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static za.co.sb.statements.common.client.StatementsReportFunctions.*;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class StatementsReportFunctionsTest {

    private static final String RANGE = "DATE_RANGE_STATEMENT";
    /**
     * The one bank name in these cases for which the CVA and BVA disclaimers add wording; other
     * names get the plain sentence.
     */
    private static final String NAMED = "MERIDIAN TRUST CO.";

    @Test
    void titlesAndNumbers() {
        // A number of -1 gives the interim title whatever the flag; otherwise the flag is read
        // ignoring case, so TRUE adds the SWIFT prefix.
        assertEquals("Interim Statement", getStatementTitle(-1, "true"));
        assertEquals("SWIFT Final Statement Number 12", getStatementTitle(12, "TRUE"));
        assertEquals("Final Statement Number 12", getStatementTitle(12, "false"));
        // -1 is shown as 00000, other input is trimmed, and blank or null input gives an empty
        // string.
        assertEquals("00000", getStatementNumber(" -1 "));
        assertEquals("42", getStatementNumber(" 42 "));
        assertEquals("", getStatementNumber("  "));
        assertEquals("", getStatementNumber(null));
        // isSwiftStatement returns the opposite string: TRUE gives false and no gives true.
        // returnBooleanString gives false for False but true for 0, so it does not test numbers.
        assertEquals("false", isSwiftStatement("TRUE"));
        assertEquals("true", isSwiftStatement("no"));
        assertEquals("false", returnBooleanString("False"));
        assertEquals("true", returnBooleanString("0"));
    }

    @Test
    void disclaimersFollowAgentDateRangeInterimAndTheNamedBank() {
        // With false, in any case, the text names the bank as agent and uses date range wording
        // for RANGE; with true and a positive number on a final statement, the 30-day error line
        // is added.
        assertEquals("This date range statement was produced on behalf of Acme as agent bank.",
                getStatementDisclaimer("Acme", "false", RANGE, 3));
        assertEquals("This statement was produced on behalf of Acme as agent bank.",
                getStatementDisclaimer("Acme", "FALSE", "FINAL", 3));
        assertEquals("This date range statement is issued by Acme.", getStatementDisclaimer("Acme", "true", RANGE, 3));
        assertEquals("This interim statement is issued by Acme and may change before the final statement.",
                getStatementDisclaimer("Acme", "true", "FINAL", -1));
        assertEquals("This statement is issued by Acme. Please report any errors within 30 days.",
                getStatementDisclaimer("Acme", "true", "FINAL", 3));
        // The overload without a number gives date range wording for true even when the type is
        // FINAL.
        assertEquals("This date range statement is issued by Acme.", getStatementDisclaimer("Acme", "true", "FINAL"));
        assertEquals("This statement was produced on behalf of Acme as agent bank.",
                getStatementDisclaimer("Acme", "false", "FINAL"));

        assertEquals("This statement is issued by " + NAMED + " and is provided for information only.",
                getStatementDisclaimerCVA(NAMED));
        assertEquals("This statement is provided for information only.", getStatementDisclaimerCVA("Acme"));
        assertEquals("This statement is provided for information only.", getStatementDisclaimerCVA(null));

        assertEquals("This interim statement is issued by " + NAMED + ", an authorised financial services provider.",
                getStatementDisclaimerBVA(NAMED, "true", "FINAL", -1));
        // Type F with -1 is still interim, and a plain name gets no provider clause in either the
        // interim or the final form.
        assertEquals("This interim statement is issued by Acme.", getStatementDisclaimerBVA("Acme", "true", "F", -1));
        assertEquals("This statement is issued by " + NAMED + ", an authorised financial services provider.",
                getStatementDisclaimerBVA(NAMED, "true", "FINAL", 3));
        assertEquals("This statement is issued by Acme.", getStatementDisclaimerBVA("Acme", "true", "FINAL", 3));
        assertEquals("This date range statement is issued by Acme.", getStatementDisclaimerBVA("Acme", "y", RANGE, 3));
        assertEquals("This statement was produced on behalf of Acme as agent bank.",
                getStatementDisclaimerBVA("Acme", "false", "FINAL", 3));

        assertEquals("This date range statement was produced on behalf of Acme as agent bank.",
                getDateRangeTransactionsDisclaimer("Acme", "false"));
        assertEquals("These transactions are reported by Acme for information only.",
                getDateRangeTransactionsDisclaimer("Acme", "true"));
        assertEquals("These transactions are reported by Acme.", getDateRangeTransactionsDisclaimerBVA("Acme", "x"));
    }

    @Test
    void namesLevelsDatesCustomersAndRanges() {
        assertEquals("Prop bank", getBankName("Prop bank", "TO bank"));
        // A whitespace-only first name counts as missing, so the second name is used.
        assertEquals("TO bank", getBankName("  ", "TO bank"));
        assertEquals("All", getAllValue(null));
        assertEquals("7", getAllValue(7));

        assertEquals("Account Owner", getMapConsLevels("ACCOUNTOWNER"));
        // Keys match ignoring case, and accountGroup maps to the sub-group label; an unknown key
        // or null gives an empty string.
        assertEquals("Account Sub-Group", getMapConsLevels("accountGroup"));
        assertEquals("BIC/SWIFT", getMapConsLevels("bic"));
        assertEquals("Currency", getMapConsLevels("Currency"));
        assertEquals("Account Type", getMapConsLevels("accounttype"));
        assertEquals("", getMapConsLevels("branch"));
        assertEquals("", getMapConsLevels(null));

        long when = 1765000000000L;
        // The expected strings come from the same DateFormat calls in the default locale, so the
        // test holds in any locale: none gives the short date only, and SHORT adds the short time.
        assertEquals(DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(new Date(when)),
                convertConsDate(when, "none"));
        assertEquals(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault())
                .format(new Date(when)), convertConsDate(when, "SHORT"));

        assertEquals("first", getCustomer("first", "second"));
        assertEquals("second", getCustomer(null, "second"));
        assertEquals("", getCustomer(null, null));
        assertEquals("2026-11-01 to 2026-11-30", printFromDateToDate("2026-11-01", "2026-11-30", "to"));
        // A null start date becomes an empty string, which leaves the separator padded with
        // spaces.
        assertEquals(" to 2026-11-30", printFromDateToDate(null, "2026-11-30", "to"));
    }
}
