/*
 * Base for the interest statement export writers. It holds the statement to print, the field
 * delimiter, the shared internationalizer, and the quote, line feed and row index constants the
 * subclasses use.
 */
package za.co.sb.statements.common.client.model;

import za.co.sb.core.client.internationalizer.Internationalizer;
import za.co.sb.statements.to.export.InterestStatementPrExpTO;

public class InterestStatement {

	protected static final String QUOTE = "\"";
	protected static final int TAG_INDEX = 0;
	protected static final int VALUE_INDEX = 1;
	protected static final String LINE_FEED = "\n";

	Internationalizer internationalizer = Internationalizer.getInstance();
	InterestStatementPrExpTO statement;
	String delimiter;

	public InterestStatement(InterestStatementPrExpTO statement, String delimiter) {
		this.statement = statement;
		this.delimiter = delimiter;
	}
}
