/*
 * Checks that awsLogSenderWorker appends one JSON line to the file named by the aws.report.file
 * system property. In that line the model sits under report, stamped with user.name and today's
 * yyyyMMdd date, and the function, type and module arguments are top-level fields. A failing write
 * must only be logged, not thrown; log messages are caught by a handler on the logger named after
 * AWSLogsExporterUtil for the length of each test.
 */
package za.co.sb.statements.client.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.json.JSONObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import za.co.sb.statements.common.client.model.AWSExportLogModel;

class AWSLogsExporterUtilTest {

    @TempDir
    Path dir;

    /**
     * Copy-on-write, so publish can add from any thread while a test reads or prints the list.
     */
    private final List<String> logged = new CopyOnWriteArrayList<String>();
    private final Logger log = Logger.getLogger(AWSLogsExporterUtil.class.getName());
    private final Handler handler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            logged.add(record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @BeforeEach
    void listen() {
        log.addHandler(handler);
    }

    @AfterEach
    void stopListening() {
        log.removeHandler(handler);
        // Loggers and system properties are global to the JVM, so the handler and the report path
        // are removed after every test to keep them from leaking into the next one.
        System.clearProperty("aws.report.file");
    }

    private static String today() {
        return LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"));
    }

    @Test
    void sendsTheModelStampedWithUserAndDateAsOneReportLine() throws Exception {
        Path reports = dir.resolve("reports.jsonl");
        System.setProperty("aws.report.file", reports.toString());

        // A fresh model has null userRole and dateOfReport; the assertions show that the worker
        // fills both.
        AWSLogsExporterUtil.awsLogSenderWorker(new AWSExportLogModel(), "InterestExport", "CSV", "Statements");

        List<String> lines = Files.readAllLines(reports);
        assertEquals(1, lines.size());
        JSONObject line = new JSONObject(lines.get(0));
        assertEquals(System.getProperty("user.name"), line.getJSONObject("report").getString("userRole"));
        assertEquals(today(), line.getJSONObject("report").getString("dateOfReport"));
        assertEquals("InterestExport", line.getString("function"));
        assertEquals("CSV", line.getString("type"));
        assertEquals("Statements", line.getString("module"));
        assertTrue(logged.contains("Sending logs to AWS was Successful"), logged.toString());
    }

    @Test
    void anUnwritableReportGivesFailedAndThrowsNothing() {
        // A directory cannot be opened for writing as a file, which forces the failure path.
        System.setProperty("aws.report.file", dir.toString());

        AWSLogsExporterUtil.awsLogSenderWorker(new AWSExportLogModel(), "InterestExport", "CSV", "Statements");

        assertTrue(logged.contains("Sending logs to AWS was Failed"), logged.toString());
    }

    @Test
    void datedPrefixIsZeroThenToday() {
        // The prefix makes a nine-character string: a zero followed by the eight digits of today's
        // date.
        assertEquals("0" + today(), Java8DateFormatter.getCurrentDateInYYYYMMddWithPrefixZero());
    }
}
