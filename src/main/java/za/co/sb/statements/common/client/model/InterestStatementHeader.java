/*
 * Builds the text header of an interest statement export: a localized title, then one labelled
 * line per statement field, each followed by a blank line. createHeader fills a table of localized
 * tag and value pairs. Values come from the statement, from a BIC lookup when the bank name is
 * missing, or from currency formatting. Each row is then written through appendData and
 * getFormattedValue, which apply the delimiter and quoting held by InterestStatement.
 */
package za.co.sb.statements.common.client.model;

import java.math.BigDecimal;
import java.text.DateFormat;

import org.apache.commons.lang.StringUtils;

import za.co.sb.core.client.authentication.UserSingleton;
import za.co.sb.core.client.components.navigation.FlowFactory;
import za.co.sb.core.client.utils.timezone.DateConverter2;
import za.co.sb.core.client.utils.timezone.SBDateFormats;
import za.co.sb.core.client.utils.timezone.SBTimeZones;
import za.co.sb.core.reference.to.BICCodeListTO;
import za.co.sb.core.reference.to.BICCodeQueryTO;
import za.co.sb.core.reference.to.BICCodeTO;
import za.co.sb.platform.common.utils.currency.CurrencyDetails;
import za.co.sb.statements.to.export.InterestStatementPrExpTO;

public class InterestStatementHeader extends InterestStatement {

	private static final String INTEREST_STATEMENT = "STAT_INIinterestStatementExp";
	private static final String STATEMENT_DATE = "STAT_INIstatementDateExp";

	public InterestStatementHeader(InterestStatementPrExpTO statement, String delimiter) {
		super(statement, delimiter);
	}
	
	public String createHeader() {
		
		StringBuilder builder = new StringBuilder();
		
		// Output starts with two line feeds, then the title, then two more, so the title stands
		// between blank lines.
		builder.append(LINE_FEED);
		builder.append(LINE_FEED);

		builder.append(internationalizer.retrieveValue(INTEREST_STATEMENT));
		builder.append(LINE_FEED);
		builder.append(LINE_FEED);
		// The statement date is the current time at the call, formatted as a short date with no
		// time part in the user's time zone, not a date taken from the statement.
		DateFormat format = DateConverter2.getSimpleDateFormat(SBDateFormats.SHORT, SBDateFormats.NONE, SBTimeZones.USER);
		
		String statementDate = format.format(System.currentTimeMillis());
		
		// Each row holds a tag at TAG_INDEX and a value at VALUE_INDEX. A null value is allowed,
		// and appendData prints its row as the tag alone. Interest amounts go through
		// getFormattedAmount with the statement's currency code, while the interim balance is
		// written with BigDecimal.toString.
		String[][] data = {
				{internationalizer.retrieveValue(STATEMENT_DATE), statementDate },
				{internationalizer.retrieveValue("STAT_INIaccountNameExp"), statement.getAccountName() },
				{internationalizer.retrieveValue("STAT_INIaccountNumberExp"), statement.getAccountNumber() },
				{internationalizer.retrieveValue("STAT_INIaccountTypeExp"), statement.getAccountType() },
				{internationalizer.retrieveValue("STAT_INIbicSwiftExp"), statement.getBic() },
				{internationalizer.retrieveValue("STAT_INIBranchNameExp"), getBankName(statement) },
				{internationalizer.retrieveValue("STAT_INIcurrencyCodeExp"), statement.getCurrency() },
				{internationalizer.retrieveValue("STAT_INIaccounOwnerExp"), statement.getAccountOwner() },
				{internationalizer.retrieveValue("STAT_INIsortCodeExp"), statement.getBranchCode() },
				{internationalizer.retrieveValue("STAT_INIinterimBalanceDateExp"), statement.getClosingBalanceDate() },
				{internationalizer.retrieveValue("STAT_INIinterimBalanceExp"), statement.getClosingBalance() != null ? statement.getClosingBalance().toString() : "" },
				{internationalizer.retrieveValue("STAT_INIcreditInterestExp"), getFormattedAmount(statement.getCreditInterest(), statement.getCurrencyCode()) },
				{internationalizer.retrieveValue("STAT_INIdebitInterestExp"), getFormattedAmount(statement.getDebitInterest(), statement.getCurrencyCode()) },
				{internationalizer.retrieveValue("STAT_INIadjustedInterestExp"), getFormattedAmount(statement.getAdjustedInterestPreviousMonth(), statement.getCurrencyCode()) },
				{internationalizer.retrieveValue("STAT_INIinterestDueMonthExp"), getFormattedAmount(statement.getInterestDueCurrentMonth(), statement.getCurrencyCode()) },
				{internationalizer.retrieveValue("STAT_INItotalInterestExp"), getFormattedAmount(statement.getTotalInterestDue(), statement.getCurrencyCode()) }
		};
		
		for (String[] row : data) {
			appendData(builder, row[TAG_INDEX], row[VALUE_INDEX]);
		}
		return builder.toString();
	}
	
	/**
	 * Gives the statement's own bank name. Without one, looks up the statement's BIC through the
	 * "SwiftBICList" flow and takes the institution name of the first match. Returns null when
	 * statement is null, when the lookup returns no list or an empty one, or when the first entry
	 * is null.
	 */
	private String getBankName(InterestStatementPrExpTO statement) {
		String bankName = statement != null ? statement.getBankName() : null;
		if (statement != null && bankName == null) {
			//Try lookup BankName from BIC Code
			BICCodeQueryTO bicCodeQueryTO = new BICCodeQueryTO();
			bicCodeQueryTO.setBicSwift(statement.getBic());	
			
			// The flow controller result is cast to BICCodeListTO, so any other non-null type
			// throws ClassCastException here.
			BICCodeListTO bicCodeList = (BICCodeListTO)FlowFactory.getInstance().getFlowController().getTO("SwiftBICList", bicCodeQueryTO);
			if (bicCodeList == null || bicCodeList.getList() == null || bicCodeList.getList().size() <= 0){
				return bankName;
			}
			BICCodeTO bicCodeTO = bicCodeList.getList().get(0);
			if (bicCodeTO != null) {
				bankName =  bicCodeTO.getInstitutionName();
			}
		}
		return bankName;
	}
	
	/**
	 * Formats the amount for the user's locale and the given currency. A null amount gives null,
	 * so its row shows only the tag.
	 */
	private String getFormattedAmount(BigDecimal amount, String currencyCode) {
		String formattedAmount = null;
		if (amount != null) {
			formattedAmount = CurrencyDetails.getInstance().getFormattedAmount(UserSingleton.getLocale(), amount.toString(), currencyCode);
		}
		return formattedAmount;
	}

    /**
     * Writes the tag, then the delimited value only when it is neither null nor empty, then two
     * line feeds, which leaves a blank line after every row.
     */
    private void appendData(StringBuilder builder, String tag, String value) {
        builder.append(tag);
        if (!StringUtils.isEmpty(value)) {
            builder.append(getFormattedValue(value));
        }
        builder.append(LINE_FEED);
		builder.append(LINE_FEED);
    }

    /**
     * Prefixes the value with the delimiter, quoting it when it contains a quote or the delimiter.
     */
    private String getFormattedValue(String value) {
        // Example with delimiter ",": 1,000 becomes ,"1,000"; say "hi" becomes ,"say ""hi"""
        // because inner quotes are doubled; abc becomes ,abc. replaceAll reads QUOTE as a regular
        // expression, which matches a literal quote.
        String formattedValue = null;
        if (value.contains(QUOTE) || value.contains(delimiter)) {
            formattedValue = delimiter + QUOTE + value.replaceAll(QUOTE, QUOTE + QUOTE) + QUOTE;
        } else {
            formattedValue = delimiter + value;
        }
        return formattedValue;
    }


}
