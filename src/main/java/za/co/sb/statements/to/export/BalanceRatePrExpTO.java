/*
 * Carries one balance and rate row as a serializable transfer object; the setters store what they
 * are given without checks, so null or a date in another format passes through unchanged.
 */
package za.co.sb.statements.to.export;

import java.math.BigDecimal;

import za.co.sb.core.to.TransferObject;

/**
 * One balance and rate row of an interest statement export; the value date is yyyy-MM-dd.
 */
public class BalanceRatePrExpTO implements TransferObject {

	private static final long serialVersionUID = 1L;

	private String valueDate;
	private BigDecimal balanceAmount;
	/**
	 * BigDecimal keeps the scale it was built with, so a rate of 7.00 stays at two places.
	 */
	private BigDecimal interestRate;

	public String getValueDate() {
		return valueDate;
	}

	public void setValueDate(String valueDate) {
		this.valueDate = valueDate;
	}

	public BigDecimal getBalanceAmount() {
		return balanceAmount;
	}

	public void setBalanceAmount(BigDecimal balanceAmount) {
		this.balanceAmount = balanceAmount;
	}

	public BigDecimal getInterestRate() {
		return interestRate;
	}

	public void setInterestRate(BigDecimal interestRate) {
		this.interestRate = interestRate;
	}
}
