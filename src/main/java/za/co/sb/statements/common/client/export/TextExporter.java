package za.co.sb.statements.common.client.export;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Text/CSV exporter. This is an abstract class used by derivative classes,
 * which implement writeReport to write out the elements of the report that
 * their type of export needs.
 *
 *
 */
public abstract class TextExporter implements TextDelimiters {

    /** log. */
    private static Logger log = Logger.getLogger(TextExporter.class.getName());

    /** Line separator. */
    public static final String NEWLINE = System.getProperty("line.separator");

    /** write exception error msg. */
    private final String WRITE_EXCEPTION = "Error writing data to report";

    /** Headings for the columns of data. */
    private final String DATE = "Date";
    /** Value Date */
    private final String VALUE_DATE = "Value Date";
    /** Statement Number */
    private final String STATEMENT_NO = "Statement Number";
    /** Description */
    private final String DESCRIPTION = "Description";
    /** Amount */
    private final String AMOUNT = "Amount";
    /** Balance */
    private final String BALANCE = "Balance";
    /** Bank Reference Number */
    private final String BANK_REF = "Bank Reference No.";
    /** Transaction Type */
    private final String TRANS_TYPE = "Type";
    /** Branch Number */
    private final String BRANCH_NO = "Input Branch No.";
    /** Account Owner Ref */
    private final String ORIGINATOR_REF = "Originator Reference";
    /** Customer Ref */
    private final String CUSTOMER_REF = "Customer Reference";
    /** Supplementary Details */
    private final String SUP_DETAILS = "Supplementary Details";
    /** Debits Total */
    private final String TOTAL_DEBITS = "Total Debits";
    /** Credits Total */
    private final String TOTAL_CREDITS = "Total Credits";


    /** writer used when exporting reports tp file */
    protected Writer writer = null;

    /**
     * Stays null until exportReport or exportText falls back to NEWLINE.
     */
    protected String recordDelimiter = null;

    /** check if we are doing a interim statement */
    private boolean isInterimStatement = false;

    private boolean isCsv = false;

    /**
     * Each call to exportReport overwrites this value.
     */
    protected boolean thousandSeparater = true;

    /** Global transaction description */
    private final String TRANSACTION_DESCRIPTION = "Transaction Description";

    /** Delimiter placed between the columns of data */
    private String delimiter = SEMICOLONDELIMTER;

    /** Strings used for the balances */
    protected final String[] BALANCES = new String[] {"Opening Balance", "Closing Balance", "Interim Balance" };

    /** holds any j_item values that are to be displayed before the body header details */
    protected List<HeaderValueHolder> headerData = null;

    /** Data for the Balances */
    protected ArrayList<String> balData = new ArrayList<String>();

    /**
     * holds the customized ArrayList for the user to give the column name for
     * the header of data.
     */
    protected ArrayList<String> customBodyHeader;

    /** holds the customized columns for the Integer[] */
    protected Integer[] bodyHeader;

    /** Mapping of Body Header column names to a/c transaction item columns */
    protected HashMap<String, Integer> bodyHeaderMap = null;

    /**
     * Mapping of the a/c body transaction items to Format-agnostic output. The
     * columns are mapped in this order: 0-Date, 1-Value Date, 2-Statement
     * Number, 3-Description, 4-Amount, 5-Balance, 6-Bank Reference Number,
     * 7-Type, 8-Branch Number, 9-Originator Reference, 10-Supplementary
     * Details, 11-Customer Reference
     */
    protected HashMap<Integer, String> bodyDataMap = null;

    /** mapping for control enabling and disabling fields */
    protected Map<String, String> enableDisableMap = null;

    /**
     * Constructor .
     */
    public TextExporter() {

    }

    /**
     * Constructor .
     * 
     * @param delimiter
     *            delimiter
     */
    public TextExporter(String delimiter) {
        this.delimiter = delimiter;
        // The header map must be built first, because createCustomBodyHeader looks up column
        // indexes in it. Both maps read the static DelimitedFormatConfiguration flags now, so
        // later flag changes have no effect until the maps are rebuilt.
        createBodyHeaderMap(true, true);
        createCustomBodyHeader(true, true);
    }

    /**
     * Constructor .
     * 
     * @param delimiter
     *            string
     * @param enableDisableMap
     *            map
     */
    public TextExporter(String delimiter, Map<String, String> enableDisableMap) {
        this.delimiter = delimiter;
        this.enableDisableMap = enableDisableMap;
        createBodyHeaderMap(true, true);
        createCustomBodyHeader(true, true);
    }

    /**
     * Create the Mapping for the Body Header columns.
     */
    protected void createBodyHeaderMap(boolean showBalance, boolean iscsv) {
        bodyHeaderMap = new HashMap<String, Integer>();
        bodyHeaderMap.put(DATE, Integer.valueOf(0));
        bodyHeaderMap.put(VALUE_DATE, Integer.valueOf(1));
        // Without iscsv, Statement Number has no index. createCustomBodyHeader also leaves it out
        // in that case, so no null index reaches bodyHeader.
        if (iscsv) {
            bodyHeaderMap.put(STATEMENT_NO, Integer.valueOf(2));
        }
        bodyHeaderMap.put(DESCRIPTION, Integer.valueOf(3));
        bodyHeaderMap.put(AMOUNT, Integer.valueOf(4));
        bodyHeaderMap.put(BALANCE, Integer.valueOf(5));
        bodyHeaderMap.put(BANK_REF, Integer.valueOf(6));
        bodyHeaderMap.put(TRANS_TYPE, Integer.valueOf(7));
        bodyHeaderMap.put(BRANCH_NO, Integer.valueOf(8));
        bodyHeaderMap.put(ORIGINATOR_REF, Integer.valueOf(9));
        bodyHeaderMap.put(SUP_DETAILS, Integer.valueOf(10));
        bodyHeaderMap.put(CUSTOMER_REF, Integer.valueOf(11));
    }

    /**
     * Create the customized body Header list .
     */
    protected void createCustomBodyHeader(boolean showBalance, boolean iscsv) {
        // Output column order follows the order of these checks, not the map indexes; for example,
        // Customer Reference (11) comes before Supplementary Details (10).
        customBodyHeader = new ArrayList<String>();
        if (DelimitedFormatConfiguration.date) {
            customBodyHeader.add(DATE);
        }
        if (DelimitedFormatConfiguration.valueDate) {
            customBodyHeader.add(VALUE_DATE);
        }
        if (iscsv && DelimitedFormatConfiguration.statementNo) {
            customBodyHeader.add(STATEMENT_NO);
        }
        if (DelimitedFormatConfiguration.description) {
            customBodyHeader.add(DESCRIPTION);
        }
        if (DelimitedFormatConfiguration.amount) {
            customBodyHeader.add(AMOUNT);
        }

        if (DelimitedFormatConfiguration.balance) {
            customBodyHeader.add(BALANCE);
        }

        if (DelimitedFormatConfiguration.bankRef) {
            customBodyHeader.add(BANK_REF);
        }
        if (DelimitedFormatConfiguration.transType) {
            customBodyHeader.add(TRANS_TYPE);
        }

        if (DelimitedFormatConfiguration.branchNo) {
            customBodyHeader.add(BRANCH_NO);
        }

        if (DelimitedFormatConfiguration.accOwnerRef) {
            customBodyHeader.add(ORIGINATOR_REF);
        }
        if (DelimitedFormatConfiguration.customerRef) {
            customBodyHeader.add(CUSTOMER_REF);
        }

        if (DelimitedFormatConfiguration.supDetails) {
            customBodyHeader.add(SUP_DETAILS);
        }
        // now create custom Integer[]
        bodyHeader = new Integer[customBodyHeader.size()];
        // bodyHeader[j] is the bodyDataMap key of the j-th visible column. With the default flags
        // and iscsv true, it is [0, 1, 2, 3, 4, 5, 7, 9, 11].
        for (int j = 0; j < customBodyHeader.size(); j++) {
            bodyHeader[j] = bodyHeaderMap.get(customBodyHeader.get(j));
        }
    }

    /**
     * Export the report to a Text File.
     * 
     * @param file
     *            the output file name, without extension
     * @param thousandSeparater
     *            boolean true/false
     * @throws IOException
     *             if a writer to the Report cannot be created
     */
    public void exportReport(final String file, boolean thousandSeparater) throws IOException {

        // If opening the file fails below, the error is logged and passed on to the caller.
        writer = new StringWriter();

        String encoding = null;
        String filename = null;
        OutputStream outputStream = null;
        filename = file;

        this.thousandSeparater = thousandSeparater;
        try {
            // Characters outside ISO-8859-1 cannot be encoded and are written as the encoder's
            // replacement character.
            encoding = "ISO-8859-1";

            if (delimiter == null) {
                delimiter = COMMADELIMTER;
            }
            if (recordDelimiter == null) {
                recordDelimiter = NEWLINE;
            }
            filename = filename + getFileExtension();

            File destFile = null;
            if (filename != null) {
                destFile = new File(filename);
            }
            outputStream = new FileOutputStream(destFile);
            writer = new OutputStreamWriter(outputStream, encoding);

            exportReportToWriter();
            // Closing the writer also closes outputStream. The close in the finally block is then a
            // repeat call on a closed stream. IOExceptions other than the encoding one caught below
            // reach the caller.
            writer.close();

        } catch (UnsupportedEncodingException ex) {
            log.log(Level.SEVERE, null, ex);

        } catch (FileNotFoundException ex) {
            log.log(Level.SEVERE, null, ex);
            throw ex;

        } finally {

            try {

                if (outputStream != null) {
                    outputStream.close();
                }

            } catch (IOException ex) {
                log.log(Level.SEVERE, null, ex);
            }

        }

    }


    /**
     * Export the text to a Text File.
     * 
     * @param fileName output file
     * @param text - text to write to the file
     * @throws IOException if a writer to the Report cannot be created
     */
    public void exportText(final String fileName, String text) throws IOException {

        writer = new StringWriter();

        String encoding = null;
        String filename = null;
        OutputStream outputStream = null;
        filename = fileName;
        File destFile = null;

        try {
            encoding = "ISO-8859-1";

            if (delimiter == null) {
                delimiter = COMMADELIMTER;
            }
            if (recordDelimiter == null) {
                recordDelimiter = NEWLINE;
            }
            filename = filename + getFileExtension();

            if (filename != null) {
                destFile = new File(filename);
            }
            outputStream = new FileOutputStream(destFile);
            writer = new OutputStreamWriter(outputStream, encoding);

            // The text is written exactly as given; no delimiter or quoting is applied.
            writeToFile(text);            

            writer.flush();
            writer.close();

        } catch (UnsupportedEncodingException ex) {
            log.log(Level.SEVERE, null, ex);

        } catch (FileNotFoundException ex) {
            log.log(Level.SEVERE, null, ex);
            throw ex;

        } finally {

            try {

                if (outputStream != null) {
                    outputStream.close();
                }

            } catch (IOException ex) {
                log.log(Level.SEVERE, null, ex);
            }

        }

    }

    /**
     * Gets the file extension - .csv for comma and .txt for other delimiters.
     * 
     * @return String file extension
     */
    private String getFileExtension() {

        // The comparison is exact: "," gives ".csv", while ";" or "\t" gives ".txt".
        return delimiter.equals(COMMADELIMTER) ? ".csv" : ".txt";

    }

    /**
     * Main access point to report generation, called by exportReport.
     * 
     * @throws IOException
     *             any io exceptions thrown during writting
     */
    protected void exportReportToWriter() throws IOException {
        // Flushing pushes buffered output through the encoder before the caller closes the writer.
        writeReport();
        writer.flush();
    }

    /**
     * Writes out the page header values for a report.
     */
    protected void writePageHeader() {

        // headerData must be set before this is called. Each entry is written as "\nDescription
        // ;Value\n", so consecutive entries are separated by an empty line.
        for (HeaderValueHolder holder : headerData) {

            writeToFile(NEWLINE);
            writeToFile(holder.getDescription() + " " + delimiter + holder.getValue());
            writeToFile(NEWLINE);

        }

    }

    /**
     * Writes out the column headers for the body of a report.
     */
    protected void writeBodyHeader() {

        // A line break always comes first, and one also ends the heading row, even when no columns
        // are selected.
        writeToFile(NEWLINE);
        if (customBodyHeader.size() > 0) {
            writeToFile(customBodyHeader.get(0).toString());
            for (int i = 1; i < customBodyHeader.size(); i++) {
                writeToFile(delimiter + customBodyHeader.get(i).toString());
            }
            writeToFile(NEWLINE);
        } else {
            writeToFile(NEWLINE);
        }
    }

    /**
     * Writes out a single record in the statement body.
     */
    protected void writeBodyRecord() {

        String record = "";
        // Joins the visible columns in bodyHeader order. With bodyHeader [0, 4], map {0="01/01",
        // 4="10.00"} and ";", this gives "01/01;10.00". A key missing from the map prints as
        // "null", and values are written without quoting.
        for (int i = 0; i < bodyHeader.length; i++) {
            record = record + bodyDataMap.get(bodyHeader[i]);
            if (i < bodyHeader.length - 1) {
                record = record + delimiter;
            }
        }
        writeToFile(record + NEWLINE);
    }

    /**
     * Writes out the whole report.
     */
    protected abstract void writeReport();

    /**
     * Writes the report opening balance.
     */
    protected void writeOpeningBalance() {
        // balData layout as used here: 0 is the opening amount, 1 the closing amount, 2 the
        // opening date, 3 the closing date. This call writes label 0, amount 0 and date 2.
        writeBalancesElement(0, 0, 2);
    }

    protected void writeClosingBalance() {
        // Interim and closing rows differ only in the label; both use amount 1 and date 3, so
        // balData needs at least four entries.
        if (isInterimStatement) {
            writeBalancesElement(2, 1, 3);
        } else {
            writeBalancesElement(1, 1, 3);
        }
    }

    /**
     * Writes one of the three BALANCES types.
     * 
     * @param fieldType
     *            index of the balance description
     * @param dataType
     *            index of the balance value
     * @param date
     *            index of the balance date
     */
    protected void writeBalancesElement(int fieldType, int dataType, int date) {
        String dateData = "";
        String amountData = "";
        String description = "";

        if (customBodyHeader.contains(DATE) || customBodyHeader.contains(VALUE_DATE)) {
            if (Integer.toString(date) != null) {
                dateData = balData.get(date);
            }
        }

        if (customBodyHeader.contains(AMOUNT) || customBodyHeader.contains(BALANCE)) {
            amountData = balData.get(dataType);
        }

        if (customBodyHeader.contains(DESCRIPTION) || customBodyHeader.contains(TRANSACTION_DESCRIPTION)) {
            description = BALANCES[fieldType];
        }

        // Always five fields, whichever columns are chosen: empty, date, description, empty,
        // amount. With ";" this gives ";31/01;Opening Balance;;100.00".
        writeToFile(delimiter + dateData + delimiter + description + delimiter + delimiter + amountData);
        writeToFile(NEWLINE);

    }

    /**
     * Performs the writing to a file of the given String.
     * 
     * @param lineStr
     *            the string to be written to the file
     */
    protected void writeToFile(String lineStr) {
        // Write failures are logged and swallowed, so the export carries on and the caller gets no
        // exception.
        try {
            writer.write(lineStr);
        } catch (IOException e) {
            log.log(Level.SEVERE, WRITE_EXCEPTION, e);
        }
    }

    /**
     * Set the delimiter.
     * 
     * @param delimiter
     *            string comma or semi colon
     */
    public void setDelimiter(String delimiter) {
        // The column maps are not rebuilt. The new value affects later writes and the file
        // extension chosen by the next export.
        this.delimiter = delimiter;
    }

    /**
     * Creates a mapping for the eod totals for body record .
     * 
     * @param debitOrCredit
     *            debit item or credit item
     * @param value
     *            totals value a String
     */
    protected void createEODDataMapping(char debitOrCredit, String value) {

        // A new map replaces the previous record's data. Any character other than 'C' is treated
        // as a debit. Only the description (3) and amount (4) are filled; the other columns print
        // empty.
        bodyDataMap = new HashMap<Integer, String>();

        bodyDataMap.put(Integer.valueOf(0), "");
        bodyDataMap.put(Integer.valueOf(1), "");
        bodyDataMap.put(Integer.valueOf(2), "");

        if (debitOrCredit == 'C') {
            bodyDataMap.put(Integer.valueOf(3), TOTAL_CREDITS);

        } else {

            bodyDataMap.put(Integer.valueOf(3), TOTAL_DEBITS);
        }

        bodyDataMap.put(Integer.valueOf(4), value);

        bodyDataMap.put(Integer.valueOf(5), "");
        bodyDataMap.put(Integer.valueOf(6), "");
        bodyDataMap.put(Integer.valueOf(7), "");
        bodyDataMap.put(Integer.valueOf(8), "");
        bodyDataMap.put(Integer.valueOf(9), "");
        bodyDataMap.put(Integer.valueOf(10), "");
        bodyDataMap.put(Integer.valueOf(11), "");

    }

    /**
     * Quotes text only when the delimiter is a comma. Text containing a comma or space is wrapped
     * in quotes, and embedded quotes are doubled, so x,"y" becomes "x,""y""". A lone quote without
     * comma or space is only doubled: a"b becomes a""b. Null text and other delimiters return the
     * text unchanged.
     */
    protected String wrapCommaText(String text) {

        if (delimiter != null) {

            if (delimiter.equalsIgnoreCase(",")) {

                if (text != null) {

                    if ((text.contains(",") || text.contains(" ")) && text.contains("\"")) {
                        return "\"" + text.replaceAll("\"", "\"\"") + "\"";
                    } else if (text.contains(",") || text.contains(" ")) {

                        return "\"" + text + "\"";

                    } else if (text.contains("\"")) {
                        return text.replaceAll("\"", "\"\"");
                    }

                    return text;
                }
                return text;
            }
            return text;
        }
        return text;
    }

    public boolean getCsv() {
        return isCsv;
    }

    public void setCsv(boolean isCsv) {
        this.isCsv = isCsv;
    }

    /**
     * Holds a header description and its value.
     *
     */
    public class HeaderValueHolder {

        /** description. */
        private String description = null;
        /** value. */
        private String value = null;

        /**
         * This is an inner class, so instances need an enclosing exporter, as in exporter.new
         * HeaderValueHolder(...).
         */
        public HeaderValueHolder(final String description, final String value) {
            this.description = description;
            this.value = value;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Returns the stored map itself, so changes through it affect this exporter.
     */
    public Map<String, String> getEnableDisableMap() {
        return enableDisableMap;
    }

    public void setEnableDisableMap(Map<String, String> enableDisableMap) {
        this.enableDisableMap = enableDisableMap;
    }

}
