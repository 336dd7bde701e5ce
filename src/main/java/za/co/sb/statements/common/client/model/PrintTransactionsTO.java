package za.co.sb.statements.common.client.model;

import java.util.List;

import za.co.sb.core.to.ListTransferObject;

/**
 * @description The movements transfer object, holding the account details and its list of movements.
 */
public class PrintTransactionsTO extends ListTransferObject 
{
	/**
	 * Fields start null unless set, and no setter checks its argument, so null means the value was
	 * never supplied.
	 */
	private String accountNumber = null;
	private String accountName = null;
	private String accountType = null;
	private String accountTypeShortDesc = null;
	private String bankName = null;
	private String bic = null;
	private String branchCode = null;
	private String currency = null;
	private String currencyCodeDesc;
	/**
	 * The transaction currency, BIC and account number are separate from currency, bic and
	 * accountNumber above. Setting one group leaves the other untouched.
	 */
	private String transactionCurrency;
	private String transactionBic;
	private String transactionAccountNumber;
	private String iban = null;
	private String accountOwner = null;
	/**
	 * The date range bounds and their balances are held as strings. This class neither parses them
	 * nor checks that the range runs forward.
	 */
	private String dateRangeFrom = null;
	private String dateRangeTo = null;
	private String dateRangeOpeningBalance = null;
	private String dateRangeClosingBalance = null;
	private List<?> movements = null;
	/**
	 * Both flags default to false, so a new object reports no service fee and not fixed deposit
	 * data.
	 */
	private boolean serviceFeeRequired = false;
	private boolean isFixedDepositData = false;
	private java.math.BigDecimal interestRate = null;
	private String investmentPeriod = null;
	private String noticePeriod = null;
	/**
	 * The opening, closing and current balances are strings, while balance and the totals below
	 * are BigDecimal. Nothing here keeps the two forms consistent.
	 */
	private String openingBalance = null;
	private String closingBalance = null;
	/**
	 * These balance dates and maturityDate are Long values while valueDate is a java.util.Date.
	 * This class does no conversion between the forms.
	 */
	private Long openingBalanceDate = null;
	private Long closingBalanceDate = null;
	private String currentBalance = null;
	private String customerName = null;
	private String customerId = null;
	private String status = null;
	private Long maturityDate = null;
	private java.math.BigDecimal balance = null;
	private java.math.BigDecimal totalPerNoticePeriod = null;
	private java.math.BigDecimal depositExcludingNotice = null;
	/**
	 * These two fields start with a capital letter, but their accessors still expose the
	 * totalFinalBalance and totalAvailableBalance property names.
	 */
	private java.math.BigDecimal TotalFinalBalance = null;
	private java.math.BigDecimal TotalAvailableBalance = null;
	private String serialNumber = null;
	private String accountNumberRef = null;
	/**
	 * The Date is stored and returned by reference, so a caller that mutates it also changes this
	 * object's value.
	 */
	private java.util.Date valueDate = null;

	/**
	 * -1 marks a statement number that has not been set. Any int passed to setStatementNumber
	 * replaces it, with no range check.
	 */
	private int statementNumber = -1;

	/**
	 * @return the accountName
	 */
	public String getAccountName() {
		return this.accountName;
	}

	/**
	 * @param accountName
	 *            the accountName to set
	 */
	public void setAccountName(String accountName) {
		this.accountName = accountName;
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
	 * @return the accountNumber
	 */
	public String getAccountNumber() {
		return this.accountNumber;
	}

  /**
   * @return the currentBalance
   */
  public String getCurrentBalance()
  {
    return this.currentBalance;
  }


  /**
   * @param currentBalance
   *        the currentBalance to set
   */
  public void setCurrentBalance(String currentBalance)
  {
    this.currentBalance = currentBalance;
  }



	/**
	 * @param accountNumber
	 *            the accountNumber to set
	 */
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	/**
	 * @return the accountOwner
	 */
	public String getAccountOwner() {
		return this.accountOwner;
	}

	/**
	 * @param accountOwner
	 *            the accountOwner to set
	 */
	public void setAccountOwner(String accountOwner) {
		this.accountOwner = accountOwner;
	}

	/**
	 * @return the bankName
	 */
	public String getBankName() {
		return this.bankName;
	}

	/**
	 * @param bankName
	 *            the bankName to set
	 */
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	/**
	 * @return the bic
	 */
	public String getBic() {
		return this.bic;
	}

	/**
	 * @param bic
	 *            the bic to set
	 */
	public void setBic(String bic) {
		this.bic = bic;
	}

	/**
	 * @return the branchCode
	 */
	public String getBranchCode() {
		return this.branchCode;
	}

	/**
	 * @param branchCode
	 *            the branchCode to set
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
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
	 * @return the iban
	 */
	public String getIban() {
		return this.iban;
	}

	/**
	 * @param iban
	 *            the iban to set
	 */
	public void setIban(String iban) {
		this.iban = iban;
	}

	/**
	 * @param movements
	 *            the movements to set
	 */
	public void setMovements(List<?> movements) {
		this.movements = movements;
	}

  /**
   * @return the dateRangeClosingBalance
   */
  public String getDateRangeClosingBalance()
  {
    return this.dateRangeClosingBalance;
  }

  /**
   * @param dateRangeClosingBalance
   *            the dateRangeClosingBalance to set
   */
  public void setDateRangeClosingBalance(String dateRangeClosingBalance)
  {
    this.dateRangeClosingBalance = dateRangeClosingBalance;
  }

	/**
	 * @return the dateRangeFrom
	 */
	public String getDateRangeFrom() {
		return this.dateRangeFrom;
	}

	/**
	 * @param dateRangeFrom
	 *            the dateRangeFrom to set
	 */
	public void setDateRangeFrom(String dateRangeFrom) {
		this.dateRangeFrom = dateRangeFrom;
	}



  /**
   * @return the dateRangeOpeningBalance
   */
  public String getDateRangeOpeningBalance()
  {
    return this.dateRangeOpeningBalance;
  }

  /**
   * @param dateRangeOpeningBalance
   *            the dateRangeOpeningBalance to set
   */
  public void setDateRangeOpeningBalance(String dateRangeOpeningBalance)
  {
    this.dateRangeOpeningBalance = dateRangeOpeningBalance;
  }

	/**
	 * @return the dateRangeTo
	 */
	public String getDateRangeTo() {
		return this.dateRangeTo;
	}

	/**
	 * @param dateRangeTo
	 *            the dateRangeTo to set
	 */
	public void setDateRangeTo(String dateRangeTo) {
		this.dateRangeTo = dateRangeTo;
	}

	/**
	 * @param sublist
	 *            the entries to append to the movements
	 */
	@Override
	public void incrementList(@SuppressWarnings("rawtypes") java.util.List sublist) {
		// This appends into the list passed to setMovements. With no prior call the field is null
		// and this throws NullPointerException, and an unmodifiable list throws
		// UnsupportedOperationException. The raw type admits elements of any type.
		this.movements.addAll(sublist);
	}

	/**
	 * @return Returns movements.
	 */
	@Override
	public List<?> getList() {
		// This is the same instance that getMovements returns, not a copy, so both views always
		// hold identical contents.
		return this.movements;
	}

	/**
	 * @return Returns movements.
	 */
	public List<?> getMovements() {
		return this.movements;
	}

	/**
	 * The boolean getter uses a get prefix rather than is. Both are JavaBeans forms, so the
	 * property is still serviceFeeRequired.
	 */
	public boolean getServiceFeeRequired() {
		return this.serviceFeeRequired;
	}

	public void setServiceFeeRequired(boolean serviceFeeRequired) {
		this.serviceFeeRequired = serviceFeeRequired;
	}

	/**
	 * The accessors are named for a fixedDeposit property even though the field is
	 * isFixedDepositData, so anything that binds by property name sees fixedDeposit.
	 */
	public boolean isFixedDeposit() {
		return this.isFixedDepositData;
	}

	public void setFixedDeposit(boolean isFixedDeposit) {
		this.isFixedDepositData = isFixedDeposit;
	}

	public java.math.BigDecimal getInterestRate() {
		return this.interestRate;
	}

	public void setInterestRate(java.math.BigDecimal interestRate) {
		this.interestRate = interestRate;
	}

	public String getInvestmentPeriod() {
		return this.investmentPeriod;
	}

	public void setInvestmentPeriod(String investmentPeriod) {
		this.investmentPeriod = investmentPeriod;
	}

	public Long getMaturityDate() {
		return this.maturityDate;
	}

	public void setMaturityDate(Long maturityDate) {
		this.maturityDate = maturityDate;
	}

	public java.math.BigDecimal getBalance() {
		return this.balance;
	}

	public void setBalance(java.math.BigDecimal balance) {
		this.balance = balance;
	}

	public java.math.BigDecimal getTotalPerNoticePeriod() {
		return this.totalPerNoticePeriod;
	}

	public void setTotalPerNoticePeriod(java.math.BigDecimal totalPerNoticePeriod) {
		this.totalPerNoticePeriod = totalPerNoticePeriod;
	}

	public java.math.BigDecimal getDepositExcludingNotice() {
		return this.depositExcludingNotice;
	}

	public void setDepositExcludingNotice(java.math.BigDecimal depositExcludingNotice) {
		this.depositExcludingNotice = depositExcludingNotice;
	}

	public java.math.BigDecimal getTotalFinalBalance() {
		return TotalFinalBalance;
	}

	public void setTotalFinalBalance(java.math.BigDecimal totalFinalBalance) {
		TotalFinalBalance = totalFinalBalance;
	}

	public java.math.BigDecimal getTotalAvailableBalance() {
		return TotalAvailableBalance;
	}

	public void setTotalAvailableBalance(java.math.BigDecimal totalAvailableBalance) {
		TotalAvailableBalance = totalAvailableBalance;
	}

	public String getSerialNumber() {
		return this.serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}


  /**
   * @return the accountTypeShortDesc
   */
  public String getAccountTypeShortDesc()
  {
    return this.accountTypeShortDesc;
  }


  /**
   * @return the customerName
   */
  public String getCustomerName()
  {
    return this.customerName;
  }


  /**
   * @param accountTypeShortDesc the accountTypeShortDesc to set
   */
  public void setAccountTypeShortDesc(String accountTypeShortDesc)
  {
    this.accountTypeShortDesc = accountTypeShortDesc;
  }


  /**
   * @param customerName the customerName to set
   */
  public void setCustomerName(String customerName)
  {
    this.customerName = customerName;
  }


  /**
   * @return the noticePeriod
   */
  public String getNoticePeriod()
  {
    return this.noticePeriod;
  }


  /**
   * @return the customerId
   */
  public String getCustomerId()
  {
    return this.customerId;
  }


  /**
   * @param noticePeriod the noticePeriod to set
   */
  public void setNoticePeriod(String noticePeriod)
  {
    this.noticePeriod = noticePeriod;
  }


  /**
   * @param customerId the customerId to set
   */
  public void setCustomerId(String customerId)
  {
    this.customerId = customerId;
  }


  /**
   * @return the openingBalance
   */
  public String getOpeningBalance()
  {
    return this.openingBalance;
  }


  /**
   * @return the status
   */
  public String getStatus()
  {
    return this.status;
  }


  /**
   * @param openingBalance the openingBalance to set
   */
  public void setOpeningBalance(String openingBalance)
  {
    this.openingBalance = openingBalance;
  }


  /**
   * @param status the status to set
   */
  public void setStatus(String status)
  {
    this.status = status;
  }

  /**
   * @return the closingBalance
   */
  public String getClosingBalance()
  {
    return this.closingBalance;
  }

  /**
   * @param closingBalance the closingBalance to set
   */
  public void setClosingBalance(String closingBalance)
  {
    this.closingBalance = closingBalance;
  }

  public Long getOpeningBalanceDate() {
    return this.openingBalanceDate;
  }
  
  public void setOpeningBalanceDate(Long openingBalanceDate) {
    this.openingBalanceDate = openingBalanceDate;
  }

  public Long getClosingBalanceDate() {
	    return this.closingBalanceDate;
	  }
  public void setClosingBalanceDate(Long closingBalanceDate) {
	    this.closingBalanceDate = closingBalanceDate;
	  }

/**
 * @return the accountNumberRef
 */
public String getAccountNumberRef() {
	return accountNumberRef;
}

/**
 * @param acctNumberRef the accountNumberRef to set
 */
public void setAccountNumberRef(String acctNumberRef) {
	// The parameter name differs from the field, so the assignment needs no this prefix and still
	// targets accountNumberRef.
	accountNumberRef = acctNumberRef;
  }

/**
 * @return the valueDate
 */
public java.util.Date getValueDate() {
  return this.valueDate;
}

/**
 * @param valueDate the valueDate to set
 */
public void setValueDate(java.util.Date valueDate) {
  this.valueDate = valueDate;
}

public int getStatementNumber()
{
  return this.statementNumber;
}

/**
 * Any int is accepted, including -1, which then reads back the same as never set.
 */
public void setStatementNumber(int statementSerialNumber)
{
  this.statementNumber = statementSerialNumber;
}

/**
 * @return value for currencyCodeDesc.
 */
public String getCurrencyCodeDesc() {
	return currencyCodeDesc;
}

/**
 * @param currencyCodeDesc value for currencyCodeDesc.
 */
public void setCurrencyCodeDesc(String currencyCodeDesc) {
	this.currencyCodeDesc = currencyCodeDesc;
}

/**
 * @return value for transactionCurrency.
 */
public String getTransactionCurrency() {
	return transactionCurrency;
}

/**
 * @param transactionCurrency value for transactionCurrency.
 */
public void setTransactionCurrency(String transactionCurrency) {
	this.transactionCurrency = transactionCurrency;
}

/**
 * @return value for transactionBic.
 */
public String getTransactionBic() {
	return transactionBic;
}

/**
 * @param transactionBic value for transactionBic.
 */
public void setTransactionBic(String transactionBic) {
	this.transactionBic = transactionBic;
}

/**
 * @return value for transactionAccountNumber.
 */
public String getTransactionAccountNumber() {
	return transactionAccountNumber;
}

/**
 * @param transactionAccountNumber value for transactionAccountNumber.
 */
public void setTransactionAccountNumber(String transactionAccountNumber) {
	this.transactionAccountNumber = transactionAccountNumber;
}

}
