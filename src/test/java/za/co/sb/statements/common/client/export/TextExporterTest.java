/*
 * Exercises the base text exporter through a subclass. Its writeReport fills header data, balance
 * data and one body record, then calls the write steps in report order: page header, body heading,
 * opening balance, record, debit total, closing balance. The tests expect a ".csv" file for a
 * comma delimiter, including null falling back to comma, and ".txt" for a semicolon. Only with a
 * comma is a field quoted. exportText writes its text unchanged, and a path in a missing folder
 * fails both export methods with FileNotFoundException.
 */
package za.co.sb.statements.common.client.export;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TextExporterTest {

    @TempDir
    Path dir;

    /** A caller's statement exporter: one account header, one record, balances and the debit total. */
    static class StatementExporter extends TextExporter {
        StatementExporter(String delimiter) {
            super(delimiter);
        }

        @Override
        protected void writeReport() {
            // balData is read as opening balance, closing balance, opening date, closing date:
            // "100.00" goes out with "2026-11-01" and "90.00" with "2026-11-30".
            headerData = Arrays.asList(new HeaderValueHolder("Account", "12345"));
            balData.addAll(Arrays.asList("100.00", "90.00", "2026-11-01", "2026-11-30"));
            writePageHeader();
            writeBodyHeader();
            writeOpeningBalance();
            // Keyed by column position 0 to 11. Only positions 0–5, 7, 9 and 11 reach the output
            // line, so "ref", "051" and "sup" are dropped.
            bodyDataMap = new HashMap<Integer, String>();
            // The description is wrapped so that, with a comma delimiter, its comma stays inside
            // one field.
            String[] record = {"2026-11-02", "2026-11-03", "7", wrapCommaText("Fee, monthly"), "-10.00", "90.00",
                "ref", "DR", "051", "ORIG", "sup", "CUST"};
            for (int i = 0; i < record.length; i++) {
                bodyDataMap.put(i, record[i]);
            }
            writeBodyRecord();
            // Replaces the body data so the next writeBodyRecord writes the ",,,Total
            // Debits,-10.00,,,," line instead of repeating the record.
            createEODDataMapping('D', "-10.00");
            writeBodyRecord();
            writeClosingBalance();
        }
    }

    private String read(String name) throws Exception {
        // Decoded as ISO-8859-1 to match the bytes the exporter writes.
        return new String(Files.readAllBytes(dir.resolve(name)), "ISO-8859-1");
    }

    @Test
    void commaExportWritesHeaderHeadingsRecordsBalancesAndTotalsToCsv() throws Exception {
        new StatementExporter(",").exportReport(dir.resolve("statement").toString(), true);

        String n = TextExporter.NEWLINE;
        // The header label is followed by a space before the delimiter, giving "Account ,12345".
        assertEquals(n + "Account ,12345" + n
                + n + "Date,Value Date,Statement Number,Description,Amount,Balance,Type,Originator Reference,"
                + "Customer Reference" + n
                + ",2026-11-01,Opening Balance,,100.00" + n
                + "2026-11-02,2026-11-03,7,\"Fee, monthly\",-10.00,90.00,DR,ORIG,CUST" + n
                + ",,,Total Debits,-10.00,,,," + n
                + ",2026-11-30,Closing Balance,,90.00" + n, read("statement.csv"));
    }

    @Test
    void otherDelimitersGiveTxtQuotingIsForCommasOnlyAndTextIsWrittenAsGiven() throws Exception {
        StatementExporter exporter = new StatementExporter(";");
        exporter.exportReport(dir.resolve("semi").toString(), false);
        // With a semicolon the description's comma is left unquoted.
        assertTrue(read("semi.txt").contains("2026-11-02;2026-11-03;7;Fee, monthly;-10.00"));
        assertEquals("x,\"y\"", exporter.wrapCommaText("x,\"y\""));

        exporter.setDelimiter(",");
        // With a comma, text holding a comma, quote or space is wrapped in quotes with inner
        // quotes doubled. "a\"b" has only its quote doubled, with no wrapping.
        assertEquals("\"x,\"\"y\"\"\"", exporter.wrapCommaText("x,\"y\""));
        assertEquals("\"a b\"", exporter.wrapCommaText("a b"));
        assertEquals("a\"\"b", exporter.wrapCommaText("a\"b"));
        assertEquals("plain", exporter.wrapCommaText("plain"));

        // The free text is written exactly as given, with no trailing newline.
        exporter.exportText(dir.resolve("note").toString(), "free text; as given");
        assertEquals("free text; as given", read("note.csv"));
    }

    @Test
    void noDelimiterFallsBackToCommaBeforeTheExtensionIsChosen() throws Exception {
        StatementExporter exporter = new StatementExporter(null);
        exporter.exportReport(dir.resolve("april").toString(), true);
        assertTrue(read("april.csv").contains("2026-11-02,2026-11-03,7,\"Fee, monthly\",-10.00"));

        exporter.setDelimiter(null);
        exporter.exportText(dir.resolve("note").toString(), "x");
        assertEquals("x", read("note.csv"));
    }

    @Test
    void aFileThatCannotBeOpenedFailsTheExport() {
        StatementExporter exporter = new StatementExporter(",");
        // The parent folder "missing" does not exist, so opening the file fails.
        String missing = dir.resolve("missing").resolve("statement").toString();
        assertThrows(FileNotFoundException.class, () -> exporter.exportReport(missing, true));
        assertThrows(FileNotFoundException.class, () -> exporter.exportText(missing, "x"));
    }
}
