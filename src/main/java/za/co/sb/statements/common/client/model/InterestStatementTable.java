/*
 * Writes the balance and interest rate section of an interest statement export as delimited text.
 * createHeader gives one line of three localized column titles, and createTable gives one line per
 * balance rate entry of the statement in the same three columns.
 */
package za.co.sb.statements.common.client.model;

import za.co.sb.core.client.authentication.UserSingleton;
import za.co.sb.core.client.internationalizer.Internationalizer;
import za.co.sb.platform.common.utils.currency.CurrencyDetails;
import za.co.sb.statements.to.export.BalanceRatePrExpTO;
import za.co.sb.statements.to.export.InterestStatementPrExpTO;

public class InterestStatementTable extends InterestStatement {


	public InterestStatementTable(InterestStatementPrExpTO statement, String delimiter) {
		super(statement, delimiter);
	}

    public String createHeader() {
        StringBuilder builder = new StringBuilder();
        builder.append(Internationalizer.getInstance().retrieveValue("INIvalueDate"));
		builder.append(delimiter);
        builder.append(Internationalizer.getInstance().retrieveValue("INIbalance"));
		builder.append(delimiter);
        builder.append(Internationalizer.getInstance().retrieveValue("INIrate"));
        builder.append(LINE_FEED);
        return builder.toString();
    }
    
    public String createTable() {
        StringBuilder builder = new StringBuilder();
        // The statement's balance rate list must be non-null, or the loop throws
        // NullPointerException. An empty list gives an empty string.
        for (BalanceRatePrExpTO balanceRate : statement.getBalanceRateList()) {
            if (balanceRate.getValueDate() != null) {
                builder.append(balanceRate.getValueDate());
            }
            // Delimiters are written even when a field is null, so every row keeps three columns.
            // A row with only a value date is that date followed by two delimiters and a line
            // feed.
            builder.append(delimiter);
            if (balanceRate.getBalanceAmount() != null) {
            	String formattedBalance =  CurrencyDetails.getInstance().getFormattedAmount(UserSingleton.getLocale(), balanceRate.getBalanceAmount().toString(), statement.getCurrencyCode());
                builder.append(QUOTE + formattedBalance + QUOTE);
            }
            builder.append(delimiter);
            if (balanceRate.getInterestRate() != null) {
            	// The rate is formatted for the user's locale with no currency code, unlike the
            	// balance above, which uses the statement's currency code.
            	String formattedRate= CurrencyDetails.getInstance().getformattedAmount(UserSingleton.getLocale(), balanceRate.getInterestRate().toString());
                builder.append(QUOTE + formattedRate + QUOTE);
            }
            builder.append(LINE_FEED);
        }
        return builder.toString();
    }

}
