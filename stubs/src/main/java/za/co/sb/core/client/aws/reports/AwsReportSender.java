package za.co.sb.core.client.aws.reports;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Stand-in for the outside client framework's AWS report sender. AWS is a remote service that
 * can't be had here, so each report is appended as one JSON line to a local file: the system
 * property {@value #REPORT_FILE_PROPERTY} names it, by default target/aws-reports.jsonl.
 */
public final class AwsReportSender {

    public static final String REPORT_FILE_PROPERTY = "aws.report.file";

    private AwsReportSender() {
    }

    public static synchronized void sendReport(JSONObject report, String function, String type, String module)
            throws IOException {
        JSONObject line = new JSONObject();
        line.put("report", report);
        line.put("function", function);
        line.put("type", type);
        line.put("module", module);
        File file = new File(System.getProperty(REPORT_FILE_PROPERTY, "target/aws-reports.jsonl"));
        if (file.getAbsoluteFile().getParentFile() != null) {
            file.getAbsoluteFile().getParentFile().mkdirs();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(line.toString() + "\n");
        }
    }
}
