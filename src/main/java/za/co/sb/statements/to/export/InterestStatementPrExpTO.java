/*
 * Holds an interest statement as a mutable, serializable bean whose setters store values as given,
 * with no validation and no derived values. Nothing here computes one amount from another, so the
 * caller must set the total, the credit and debit interest and the monthly figures consistently.
 * The balance and rate rows live in a list that the caller and this object share rather than copy.
 */
package za.co.sb.statements.to.export;

import java.math.BigDecimal;
import java.util.List;

import za.co.sb.core.to.TransferObject;

/**
 * Interest statement to export: account and bank details, interest amounts and the balance and rate rows.
 */
public class InterestStatementPrExpTO implements TransferObject {

	private static final long serialVersionUID = 1L;

	private String accountName;
	private String accountNumber;
	private String accountType;
	private String bic;
	private String bankName;
	/**
	 * currency and currencyCode are separate strings; setting one does not update the other.
	 */
	private String currency;
	private String currencyCode;
	private String accountOwner;
	private String branchCode;
	/**
	 * The closing balance date is a plain String, while the closing balance itself is a
	 * BigDecimal.
	 */
	private String closingBalanceDate;
	private BigDecimal closingBalance;
	private BigDecimal creditInterest;
	private BigDecimal debitInterest;
	private BigDecimal adjustedInterestPreviousMonth;
	private BigDecimal interestDueCurrentMonth;
	/**
	 * Set on its own; it is not recalculated from the credit, debit, adjusted or current-month
	 * interest.
	 */
	private BigDecimal totalInterestDue;
	/**
	 * Null until setBalanceRateList is called.
	 */
	private List<BalanceRatePrExpTO> balanceRateList;

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getBic() {
		return bic;
	}

	public void setBic(String bic) {
		this.bic = bic;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getAccountOwner() {
		return accountOwner;
	}

	public void setAccountOwner(String accountOwner) {
		this.accountOwner = accountOwner;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public String getClosingBalanceDate() {
		return closingBalanceDate;
	}

	public void setClosingBalanceDate(String closingBalanceDate) {
		this.closingBalanceDate = closingBalanceDate;
	}

	public BigDecimal getClosingBalance() {
		return closingBalance;
	}

	public void setClosingBalance(BigDecimal closingBalance) {
		this.closingBalance = closingBalance;
	}

	public BigDecimal getCreditInterest() {
		return creditInterest;
	}

	public void setCreditInterest(BigDecimal creditInterest) {
		this.creditInterest = creditInterest;
	}

	public BigDecimal getDebitInterest() {
		return debitInterest;
	}

	public void setDebitInterest(BigDecimal debitInterest) {
		this.debitInterest = debitInterest;
	}

	public BigDecimal getAdjustedInterestPreviousMonth() {
		return adjustedInterestPreviousMonth;
	}

	public void setAdjustedInterestPreviousMonth(BigDecimal adjustedInterestPreviousMonth) {
		this.adjustedInterestPreviousMonth = adjustedInterestPreviousMonth;
	}

	public BigDecimal getInterestDueCurrentMonth() {
		return interestDueCurrentMonth;
	}

	public void setInterestDueCurrentMonth(BigDecimal interestDueCurrentMonth) {
		this.interestDueCurrentMonth = interestDueCurrentMonth;
	}

	public BigDecimal getTotalInterestDue() {
		return totalInterestDue;
	}

	public void setTotalInterestDue(BigDecimal totalInterestDue) {
		this.totalInterestDue = totalInterestDue;
	}

	public List<BalanceRatePrExpTO> getBalanceRateList() {
		// Returns the stored list itself, so a caller that edits it changes this statement.
		return balanceRateList;
	}

	public void setBalanceRateList(List<BalanceRatePrExpTO> balanceRateList) {
		// Keeps the caller's list reference; later changes to that list show up here.
		this.balanceRateList = balanceRateList;
	}
}
