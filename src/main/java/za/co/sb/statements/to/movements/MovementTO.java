/*
 * Holds one statement movement as a mutable, serializable bean with plain accessors and no checks.
 * Dates come in two forms, the value date as a java.util.Date and the book date as a Long, so code
 * that reads both must convert between them. The signed amount and the amount are independent
 * fields, and nothing here keeps them in step.
 */
package za.co.sb.statements.to.movements;

import java.math.BigDecimal;
import java.util.Date;

import za.co.sb.core.to.TransferObject;

/**
 * One statement movement (transaction) as a table row gives it.
 */
public class MovementTO implements TransferObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed, so a movement can carry no statement key at all (null).
	 */
	private Long statementKey;
	private BigDecimal serviceFee;
	private String description;
	/**
	 * Date is mutable and the setter keeps the caller's object, so changing that Date later
	 * changes this movement.
	 */
	private Date valueDate;
	private String movementType;
	private String transactionType;
	private String customerRef;
	private String movementStatus;
	private String currency;
	/**
	 * Stored independently of amount below; setting one leaves the other unchanged.
	 */
	private BigDecimal signedAmount;
	private BigDecimal amount;
	/**
	 * Held as a Long rather than a Date, so it cannot be passed where a Date is expected without a
	 * conversion.
	 */
	private Long bookDate;
	private String accountnumber;
	private String transactionReference;
	private String transactionTypeFormat;

	public Long getStatementKey() {
		return statementKey;
	}

	public void setStatementKey(Long statementKey) {
		this.statementKey = statementKey;
	}

	public BigDecimal getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(BigDecimal serviceFee) {
		this.serviceFee = serviceFee;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getValueDate() {
		return valueDate;
	}

	public void setValueDate(Date valueDate) {
		this.valueDate = valueDate;
	}

	public String getMovementType() {
		return movementType;
	}

	public void setMovementType(String movementType) {
		this.movementType = movementType;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getCustomerRef() {
		return customerRef;
	}

	public void setCustomerRef(String customerRef) {
		this.customerRef = customerRef;
	}

	public String getMovementStatus() {
		return movementStatus;
	}

	public void setMovementStatus(String movementStatus) {
		this.movementStatus = movementStatus;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public BigDecimal getSignedAmount() {
		return signedAmount;
	}

	public void setSignedAmount(BigDecimal signedAmount) {
		this.signedAmount = signedAmount;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public Long getBookDate() {
		return bookDate;
	}

	public void setBookDate(Long bookDate) {
		this.bookDate = bookDate;
	}

	public String getAccountnumber() {
		return accountnumber;
	}

	public String getTransactionReference() {
		return transactionReference;
	}

	public String getTransactionTypeFormat() {
		return transactionTypeFormat;
	}
}
