package za.co.sb.statements.common.client;

import java.util.Date;

import za.co.sb.core.client.internationalizer.Internationalizer;
import za.co.sb.core.client.utils.timezone.DateConverter2;
import za.co.sb.core.client.utils.timezone.SBDateFormats;
import za.co.sb.core.client.utils.timezone.SBTimeZones;

/**
 * Helper functions used by the statement reports.
 */

public class StatementsReportFunctions {
	/**
	 * Display name that selects the bank-specific disclaimer keys; matching is case-insensitive.
	 */
	private static final String STANDARD_BANK_SA = "Meridian Trust Co.";
	/**
	 * Returns "false" when the flag is "true", otherwise "true".
	 * 
	 * @param isStdBank
	 * @return
	 */
	public static String isSwiftStatement(Object isStdBank) {
		// Inverts the flag: only "true", in any case, gives "false". A null argument throws
		// NullPointerException.
		String bank = isStdBank.toString();

		if (bank.equalsIgnoreCase("true")) {
			return "false";
		}

		return "true";
	}

	/**
	 * Function to return string of the boolean value, "false" is returned when the
	 * value is "false", otherwise "true"
	 * 
	 * @return
	 */

	public static String returnBooleanString(Object value) {
		// Only "false", in any case, gives "false"; values such as "", "no" or "0" give "true".
		String check = value.toString();
		if (check.equalsIgnoreCase("false")) {
			return "false";
		}
		return "true";
	}

	/**
	 * Function to return the string value of the object passed the value passed
	 * cannot be null
	 * 
	 * @return
	 */

	public static String toString(Object value) {
		return value.toString();
	}

	/**
	 * Return the correct statement title
	 * 
	 * @param statementNumber
	 * @param isAgentBank
	 * @return Statement title after determining whether it's interim or not
	 */
	public static String getStatementTitle(Object statementNumber, Object isAgentBank) {

		// statementNumber must be a non-null Integer. Any other type throws ClassCastException.
		Integer statementNo = (Integer) statementNumber;
		if (statementNo == -1) {
			// interim statement number is -1. Title should be interim
			// statement
			return Internationalizer.getInstance().retrieveValue("INIinterimStatement");

		} else {

			// check if is Agent Bank
			if (isAgentBank.toString().equalsIgnoreCase("true")) {
				// The statement number is the single message parameter for both final-statement
				// keys.
				String[] parameters = { statementNumber.toString() };

				return Internationalizer.getInstance().retrieveValue("STAT_INIswiftFinalStatementNumber", parameters);
			}

			String[] parameters = { statementNumber.toString() };

			return Internationalizer.getInstance().retrieveValue("INIfinalStatementNumber", parameters);
		}
	}

	/**
	 * Return the correct statement number
	 * 
	 * @param statementNumber
	 * @return statement number, if a statement number is -1 it
	 *         should be zeros
	 */
	public static String getStatementNumber(Object statementNumber) {

		if (statementNumber != null) {
			String statementNo = statementNumber.toString();

			// Null or blank input gives "". "-1" with surrounding spaces still maps to the zeros
			// text, and other values come back trimmed, so " 42 " gives "42".
			if (statementNo.trim().isEmpty()) {
				return "";
			}

			if (statementNo.trim().equals("-1")) {
				return Internationalizer.getInstance().retrieveValue("STAT_INIdefaultToZeros");
			}

			return statementNo.trim();
		}

		return "";
	}

	/**
	 * 
	 * @param bankName
	 * @param isAgent
	 * @param reportType
	 * @param statementNumber
	 * @return String, the correct disclaimer content based on the statement type
	 */
	public static String getStatementDisclaimer(Object bankName, Object isAgent, Object reportType,
			Object statementNumber) {
		// reportType must be a String, and bankName and isAgent must be non-null. statementNumber
		// is only unboxed on the own-bank, non-date-range path.
		String type = (String) reportType;
		Integer statementNo = (Integer) statementNumber;
		String[] parameters = { bankName.toString() };
		// check if is own bank
		String stdBank = isAgent.toString();

		// An isAgent value of "false", in any case, selects the agent-bank keys. Any other value
		// falls through to the own-bank keys.
		if (stdBank.equalsIgnoreCase("false")) {

			if (type.equalsIgnoreCase("DATE_RANGE_STATEMENT")) {

				return Internationalizer.getInstance().retrieveValue("STAT_INIdisclaimerAgentBankDateRange",
						parameters);

			} else {
				return Internationalizer.getInstance().retrieveValue("INIagentBankDisclaimer", parameters);
			}

		}
		// Date range statement
		if (type.equalsIgnoreCase("DATE_RANGE_STATEMENT")) {
			return Internationalizer.getInstance().retrieveValue("STAT_INIdateRangeDisclaimerContent", parameters);
		}

		// if own bank, return the actual disclaimer and check if the number is -1
		if (statementNo == -1) {

			return Internationalizer.getInstance().retrieveValue("INIinterimStatementdisclaimerContent", parameters);

		} else {

			return Internationalizer.getInstance().retrieveValue("INIdisclaimerContent", parameters);
		}

	}

	/**
	 * 
	 * @param bankName
	 * @param isAgent
	 * @param reportType
	 * @return String, the correct disclaimer content for the statement, with the
	 *         bank name as parameter.
	 **/
	public static String getStatementDisclaimer(Object bankName, Object isAgent, Object reportType) {
		// Unlike the four-argument overload, the own-bank case here always uses the date-range
		// disclaimer.
		String type = (String) reportType;

		String[] parameters = { bankName.toString() };
		// check if is own bank
		String stdBank = isAgent.toString();

		if (stdBank.equalsIgnoreCase("false")) {

			if (type.equalsIgnoreCase("DATE_RANGE_STATEMENT")) {

				return Internationalizer.getInstance().retrieveValue("STAT_INIdisclaimerAgentBankDateRange",
						parameters);

			} else {
				return Internationalizer.getInstance().retrieveValue("INIagentBankDisclaimer", parameters);
			}

		}

		return Internationalizer.getInstance().retrieveValue("STAT_INIdateRangeDisclaimerContent", parameters);

	}
	
	public static String getStatementDisclaimerCVA(Object bankName) {
		// The array always has length one. When bankName is null its element stays null and the
		// generic MSGDisclaimer key is used.
		String[] parameters = new String[1];
		if(bankName!=null) {
			parameters[0]= bankName.toString();
	        if(STANDARD_BANK_SA.equalsIgnoreCase(parameters[0])) {
			    return Internationalizer.getInstance().retrieveValue("MSGDisclaimerStanbicBankSA", parameters);
		    }
		}
		
		return Internationalizer.getInstance().retrieveValue("MSGDisclaimer", parameters);
	}

	

	/**
	 * Branches like getStatementDisclaimer but uses STAT_-prefixed keys. For an own bank whose
	 * name matches STANDARD_BANK_SA, it also picks the bank-specific variants.
	 */
	public static String getStatementDisclaimerBVA(Object bankName, Object isAgent, Object reportType,
			Object statementNumber) {
		String type = (String) reportType;
		Integer statementNo = (Integer) statementNumber;
		String[] parameters = { bankName.toString() };
		// check if is own bank
		String stdBank = isAgent.toString();

		if (stdBank.equalsIgnoreCase("false")) {

			if (type.equalsIgnoreCase("DATE_RANGE_STATEMENT")) {

				return Internationalizer.getInstance().retrieveValue("STAT_INIdisclaimerAgentBankDateRange",
						parameters);

			} else {
				return Internationalizer.getInstance().retrieveValue("STAT_INIagentBankDisclaimer", parameters);
			}

		}
		// Date range statement
		if (type.equalsIgnoreCase("DATE_RANGE_STATEMENT")) {
			return Internationalizer.getInstance().retrieveValue("STAT_INIdateRangeDisclaimerContent", parameters);
		}

		// if own bank, return the actual disclaimer and check if the number is -1
		if (statementNo == -1) {
			if (STANDARD_BANK_SA.equalsIgnoreCase(parameters[0])) {
				return Internationalizer.getInstance()
						.retrieveValue("STAT_INIinterimStatementdisclaimerContentStanbicBankSA", parameters);
			} else {
				return Internationalizer.getInstance()
						.retrieveValue("STAT_INIinterimStatementdisclaimerContent", parameters);
			}
		} else {
			if (STANDARD_BANK_SA.equalsIgnoreCase(parameters[0])) {
				return Internationalizer.getInstance().retrieveValue("STAT_INIdisclaimerContentStanbicBankSA",
						parameters);
			} else {
				return Internationalizer.getInstance().retrieveValue("STAT_INIdisclaimerContent", parameters);
			}
		}

	}
	
	/**
	 * When isAgent is "false" the agent date-range key is used; any other value gives the
	 * transactions disclaimer.
	 */
	public static String getDateRangeTransactionsDisclaimer(Object bankName, Object isAgent) {

		String[] parameters = { bankName.toString() };
		// check if is own bank
		String stdBank = isAgent.toString();

		if (stdBank.equalsIgnoreCase("false")) {

			return Internationalizer.getInstance().retrieveValue("STAT_INIdisclaimerAgentBankDateRange", parameters);

		} else {
			return Internationalizer.getInstance().retrieveValue("INItransactionsDisclaimerContent", parameters);
		}

	}
	
	/**
	 * Differs from getDateRangeTransactionsDisclaimer only in the STAT_-prefixed own-bank key.
	 */
	public static String getDateRangeTransactionsDisclaimerBVA(Object bankName, Object isAgent) {

		String[] parameters = { bankName.toString() };
		// check if is own bank
		String stdBank = isAgent.toString();

		if (stdBank.equalsIgnoreCase("false")) {

			return Internationalizer.getInstance().retrieveValue("STAT_INIdisclaimerAgentBankDateRange", parameters);

		} else {
			return Internationalizer.getInstance().retrieveValue("STAT_INItransactionsDisclaimerContent", parameters);
		}

	}

	/**
	 * Returns bank name. If the bank name from the properties file is not blank,
	 * that value is returned else bankName provided is returned.
	 * 
	 * @param bankNamePropFile
	 * @param bankNameTOField
	 * @return
	 */
	public static String getBankName(Object bankNamePropFile, Object bankNameTOField) {
		String bank = bankNamePropFile.toString();

		// A property value made only of whitespace counts as blank; a non-blank value is returned
		// untrimmed.
		if (!bank.trim().equalsIgnoreCase("")) {
			return bank;
		}

		return bankNameTOField.toString();
	}

	/**
	 *
	 * @param value
	 * @return String, "All" is returned if argument is null,
	 *         otherwise toString() of the argument is returned.
	 */
	public static String getAllValue(Object value) {

		if (value == null) {
			return "All";
		}

		return value.toString();
	}

	public static String getMapConsLevels(Object value) {
		if (value != null) {
			// Level names match case-insensitively. Null or unknown levels give an empty string.
			if (value.toString().equalsIgnoreCase("accountowner")) {
				return Internationalizer.getInstance().retrieveValue("INIaccountOwner");
			} else if (value.toString().equalsIgnoreCase("accountgroup")) {
				return Internationalizer.getInstance().retrieveValue("INIaccountSubGroup");
			} else if (value.toString().equalsIgnoreCase("bic")) {
				return Internationalizer.getInstance().retrieveValue("INIbicSwift");
			} else if (value.toString().equalsIgnoreCase("currency")) {
				return Internationalizer.getInstance().retrieveValue("INIcurrency");
			} else if (value.toString().equalsIgnoreCase("accountType")) {
				return Internationalizer.getInstance().retrieveValue("INIaccountType");
			}
		}
		return "";
	}
	
	public static String convertConsDate(Object value,Object type) {
		// value must be a Long of epoch milliseconds. Type "NONE" renders only the date, and any
		// other type adds a short time; both use the server time zone.
		if(type.toString().equalsIgnoreCase("NONE")) {
		return	DateConverter2.renderDateAsString(new Date(((Long)value)), SBDateFormats.SHORT,SBDateFormats.NONE,SBTimeZones.SERVER);			
		}
		return	DateConverter2.renderDateAsString(new Date(((Long)value)), SBDateFormats.SHORT,SBDateFormats.SHORT,SBTimeZones.SERVER);			
	}
	
	public static String getCustomer(Object value1, Object value2) {
		// The first non-null value wins, and it must be a String.
		if(value1!=null) {
			return (String)value1;
		} else if(value2!=null) {
			return (String)value2;
		}
		return "";
	}
	
	public static String printFromDateToDate(Object fromDate,Object toDate,Object concatenateWord) {
		// Nulls become empty strings but the spaces remain, so (null, "x", "to") gives " to x".
		return (fromDate!=null?fromDate.toString():"")+ " "+concatenateWord+" "+(toDate!=null?toDate.toString():"");
	}
}
