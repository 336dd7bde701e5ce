/*
 * Writes one interest statement to the file at filePath as delimited text: the header block, then
 * the table's column header, then its rows. InterestStatementHeader and InterestStatementTable
 * each get the same statement and delimiter and build the text. This class only opens the file and
 * writes the strings they return.
 */
package za.co.sb.statements.common.client.export;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import za.co.sb.statements.common.client.model.InterestStatementHeader;
import za.co.sb.statements.common.client.model.InterestStatementTable;
import za.co.sb.statements.to.export.InterestStatementPrExpTO;

/**
 * Interest statement exporter. This class exports interests statements to
 * .csv/txt files.
 *
 *
 */
public class InterestStatementExporter {

	private InterestStatementPrExpTO statement;
    private String delimiter;
    private String filePath;
    
    /**
     * The delimiter goes unchanged to both builders. A null is not replaced here as TextExporter
     * does.
     */
    public InterestStatementExporter(InterestStatementPrExpTO exportTO, String delimiter, String filePath) {
        statement = exportTO;
        this.delimiter = delimiter;
        this.filePath = filePath;
    }
    
    /**
     * Do the actual export.
     * @throws IOException error
     */
    public void doExport() throws IOException {

        File file = new File(filePath);
        // Creates or truncates the file. A missing directory makes this throw
        // FileNotFoundException to the caller.
        FileOutputStream outputStream = new FileOutputStream(file);

        // Closing the writer at the end of the block also closes outputStream. No charset is
        // given, so the platform default encoding applies.
        try (Writer writer = new OutputStreamWriter(outputStream)) {
        	InterestStatementHeader header = new InterestStatementHeader(statement, delimiter);
        	InterestStatementTable table = new InterestStatementTable(statement, delimiter);
        	
        	writer.write(header.createHeader());
        	writer.write(table.createHeader());
        	writer.write(table.createTable());
        	
            writer.flush();
        }

    }
}
