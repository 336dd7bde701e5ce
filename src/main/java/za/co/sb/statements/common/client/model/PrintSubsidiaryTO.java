package za.co.sb.statements.common.client.model;

import za.co.sb.core.to.ListTransferObject;

/**
 * @description The subsidiary account transfer object, holding the account
 *              details and its list of statements.
 */
public class PrintSubsidiaryTO extends ListTransferObject {

	/**
	 * Every field starts null and no setter checks its argument, so a null value means it was
	 * never supplied.
	 */
	private String subsidiaryAccountNumber = null;
	private String subsidiaryAccountName = null;
	private String accountType = null;
	private String currency = null;
	private Long accountLimit = null;
	private java.math.BigDecimal accountBalance = null;
	private java.util.List<?> statements = null;

	/**
	 * @return the statements
	 */
	public java.util.List<?> getStatements() {
		return this.statements;
	}

	/**
	 * @param statements
	 *            the statements to set
	 */
	public void setStatements(java.util.List<?> statements) {
		this.statements = statements;
	}

	/**
	 * This appends to the list passed to setStatements, so that must be called first with a
	 * modifiable list. Otherwise the field is still null and this throws NullPointerException. The
	 * raw parameter type lets elements of any type in.
	 */
	@Override
	public void incrementList(@SuppressWarnings("rawtypes") java.util.List sublist) {
		this.statements.addAll(sublist);
	}

	/**
	 * This is the same list instance that getStatements returns, not a copy, so changes made
	 * through either are seen by both.
	 */
	@Override
	public java.util.List<?> getList() {
		return this.statements;
	}

	/**
	 * @return the subsidiaryAccountNumber
	 */
	public String getSubsidiaryAccountNumber() {
		return this.subsidiaryAccountNumber;
	}

	/**
	 * @param subsidiaryAccountNumber
	 *            the subsidiaryAccountNumber to set
	 */
	public void setSubsidiaryAccountNumber(String subsidiaryAccountNumber) {
		this.subsidiaryAccountNumber = subsidiaryAccountNumber;
	}

	/**
	 * @return the subsidiaryAccountName
	 */
	public String getSubsidiaryAccountName() {
		return this.subsidiaryAccountName;
	}

	/**
	 * @param subsidiaryAccountName
	 *            the subsidiaryAccountName to set
	 */
	public void setSubsidiaryAccountName(String subsidiaryAccountName) {
		this.subsidiaryAccountName = subsidiaryAccountName;
	}

	/**
	 * @return the accountType
	 */
	public String getAccountType() {
		return this.accountType;
	}

	/**
	 * @param accountType
	 *            the accountType to set
	 */
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	/**
	 * @return the currency
	 */
	public String getCurrency() {
		return this.currency;
	}

	/**
	 * @param currency
	 *            the currency to set
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * @return the accountLimit
	 */
	public Long getAccountLimit() {
		return this.accountLimit;
	}

	/**
	 * @param accountLimit
	 *            the accountLimit to set
	 */
	public void setAccountLimit(Long accountLimit) {
		this.accountLimit = accountLimit;
	}

	/**
	 * @return the accountBalance
	 */
	public java.math.BigDecimal getAccountBalance() {
		return this.accountBalance;
	}

	/**
	 * @param accountBalance
	 *            the accountBalance to set
	 */
	public void setAccountBalance(java.math.BigDecimal accountBalance) {
		this.accountBalance = accountBalance;
	}



}
