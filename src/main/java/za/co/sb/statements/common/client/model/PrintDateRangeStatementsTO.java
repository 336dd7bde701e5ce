package za.co.sb.statements.common.client.model;

import java.math.BigDecimal;
import java.util.List;

import za.co.sb.core.to.ListTransferObject;

/**
 * Transfer object for a date range statement report. It holds one account's details plus the
 * statement rows in dataList, and ListTransferObject access reads and extends that same list.
 */
public class PrintDateRangeStatementsTO extends ListTransferObject {

	/**
	 * This value is fixed for every instance and has no setter, so getReportType always returns
	 * "DATE_RANGE_STATEMENT".
	 */
	private final String reportType = "DATE_RANGE_STATEMENT";
	private String accountNumber;
	private String accountName;
    private String accountType;
    private String accountTypeShortDesc;
	private String bankName;
	private String bic;
	private String branchCode;
    private String branchName;
    private String currency;
    private String currencyNameFirst;
	private String iban;
	private String accountOwner;
	private BigDecimal openingBalance;
	private BigDecimal closingBalance;
	/**
	 * The balance dates, statement number and statement dates are boxed and start null, so a value
	 * that was never set can be told apart from zero.
	 */
	private Long openingBalanceDate = null;
	private Long closingBalanceDate = null;
	private Integer statementNumber = null;
	private Long statementDate = null;
	private Long statementGenerationDate = null;
	/**
	 * The range bounds are strings, unlike the other dates, which are Long. They are stored as
	 * given, with no parsing and no check that the from date comes before the to date.
	 */
	private String rangeFromDate;
	private String rangeToDate;
	/**
	 * Both flags are false until a setter changes them.
	 */
	private boolean serviceFeeRequired = false;
	private boolean isFixedDepositData = false;
	/**
	 * The interest rate, investment period and maturity date start null and stay null unless set.
	 */
	private BigDecimal interestRate = null;
	private String investmentPeriod = null;
	private Long maturityDate = null;
	private BigDecimal intradayBalance;
	
	private String accounSatementName;
	private String accounStatementType;
	private String accounSerialNo;
	private BigDecimal interestDue;
	private String interestCycle;
	private BigDecimal interestPaid;
	private BigDecimal interestAccured;
	private BigDecimal interestLastPaid;
	private BigDecimal interestNextPaid;
	private String interestDisInstruction;
	private String capitalDisInstruction;
	private BigDecimal availableBalance;
	private String noticePeriod;
	private BigDecimal totalPerNoticePeriod;
	private BigDecimal depositExclNotice;
	/**
	 * The credit limits are held as whole Long values, while the other monetary fields are
	 * BigDecimal.
	 */
	private Long masterAccCreditLimit;
	private Long statementCycleDate;
	private String masterAccounName;
	private String subsdiaryAcc;
	private String subsdiaryAccounName;
	private Long subsidiaryAccCreditLimit;
	private String statementType;
	
	
	/**
	 * The element type is unchecked, so callers cast entries themselves. The list starts null and
	 * stays null until setDataList is called.
	 */
	private List<?> dataList;

	public String getReportType() {
		return reportType;
	}
	/**
	 * @return the account type
	 */
	public String getAccountType() {
		return accountType;
	}
	/**
	 * @param accountType the accountType to set
	 */
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	
	public Long getStatementCycleDate() {
		return statementCycleDate;
	}
	
	public void setStatementCycleDate(Long statementCycleDate) {
		this.statementCycleDate = statementCycleDate;
	}
	/**
	 * @return the accountName
	 */
	public String getAccountName() {
		return accountName;
	}
	/**
	 * @param accountName the accountName to set
	 */
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	/**
	 * @return the accountNumber
	 */
	public String getAccountNumber() {
		return accountNumber;
	}
	/**
	 * @param accountNumber the accountNumber to set
	 */
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	/**
	 * @return the accountOwner
	 */
	public String getAccountOwner() {
		return accountOwner;
	}
	/**
	 * @param accountOwner the accountOwner to set
	 */
	public void setAccountOwner(String accountOwner) {
		this.accountOwner = accountOwner;
	}
	/**
	 * @return the bankName
	 */
	public String getBankName() {
		return bankName;
	}
	/**
	 * @param bankName the bankName to set
	 */
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	/**
	 * @return the bic
	 */
	public String getBic() {
		return bic;
	}
	/**
	 * @param bic the bic to set
	 */
	public void setBic(String bic) {
		this.bic = bic;
	}
	/**
	 * @return the branchCode
	 */
	public String getBranchCode() {
		return branchCode;
	}
	/**
	 * @param branchCode the branchCode to set
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	/**
	 * @return the closingBalance
	 */
	public BigDecimal getClosingBalance() {
		return closingBalance;
	}
	/**
	 * @param closingBalance the closingBalance to set
	 */
	public void setClosingBalance(BigDecimal closingBalance) {
		this.closingBalance = closingBalance;
	}
	/**
	 * @return the closingBalanceDate
	 */
	public Long getClosingBalanceDate() {
		return closingBalanceDate;
	}
	/**
	 * @param closingBalanceDate the closingBalanceDate to set
	 */
	public void setClosingBalanceDate(Long closingBalanceDate) {
		this.closingBalanceDate = closingBalanceDate;
	}
	/**
	 * @return the currency
	 */
	public String getCurrency() {
		return currency;
	}
	/**
	 * @param currency the currency to set
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	/**
	 * @return the iban
	 */
	public String getIban() {
		return iban;
	}
	/**
	 * @param iban the iban to set
	 */
	public void setIban(String iban) {
		this.iban = iban;
	}
	/**
	 * @return the dataList
	 */
	public List<?> getDataList() {
		return dataList;
	}
	/**
	 * @param dataList the dataList to set
	 */
	public void setDataList(List<?> dataList) {
		// The caller's list is stored itself, so later incrementList calls add to the list the
		// caller passed in.
		this.dataList = dataList;
	}
	/**
	 * @return the openingBalance
	 */
	public BigDecimal getOpeningBalance() {
		return openingBalance;
	}
	/**
	 * @param openingBalance the openingBalance to set
	 */
	public void setOpeningBalance(BigDecimal openingBalance) {
		this.openingBalance = openingBalance;
	}
	/**
	 * @return the openingBalanceDate
	 */
	public Long getOpeningBalanceDate() {
		return openingBalanceDate;
	}
	/**
	 * @param openingBalanceDate the openingBalanceDate to set
	 */
	public void setOpeningBalanceDate(Long openingBalanceDate) {
		this.openingBalanceDate = openingBalanceDate;
	}
	/**
	 * @return the statementNumber
	 */
	public Integer getStatementNumber() {
		return statementNumber;
	}
	/**
	 * @param statementNumber the statementNumber to set
	 */
	public void setStatementNumber(Integer statementNumber) {
		this.statementNumber = statementNumber;
	}
	/**
	 * @return the statementDate
	 */
	public Long getStatementDate() {
		return statementDate;
	}
	/**
	 * @param statementDate the statementDate to set
	 */
	public void setStatementDate(Long statementDate) {
		this.statementDate = statementDate;
	}
	/**
	 * @return the statementGenerationDate
	 */
	public Long getStatementGenerationDate() {
		return statementGenerationDate;
	}
	/**
	 * @param statementGenerationDate the statementGenerationDate to set
	 */
	public void setStatementGenerationDate(Long statementGenerationDate) {
		this.statementGenerationDate = statementGenerationDate;
	}
	/* (non-Javadoc)
	 * @see za.co.sb.core.to.ListTransferObject#getList()
	 */
	@Override
	public List<?> getList() {
		// This returns the same list object as getDataList, so a change made through either
		// accessor shows in both.
		return dataList;
	}
	/* (non-Javadoc)
	 * @see za.co.sb.core.to.ListTransferObject#incrementList(java.util.List)
	 */
	@Override
	public void incrementList(List sublist) {
		// Appends the next chunk of rows to the end of the current list. setDataList must have
		// been given a modifiable list first. If dataList is null, addAll throws
		// NullPointerException; if the list is fixed-size, it throws
		// UnsupportedOperationException.
		dataList.addAll(sublist);
	}
	/**
	 * @return the currencyNameFirst
	 */
	public String getCurrencyNameFirst() {
		return currencyNameFirst;
	}
	/**
	 * @param currencyNameFirst the currencyNameFirst to set
	 */
	public void setCurrencyNameFirst(String currencyNameFirst) {
		this.currencyNameFirst = currencyNameFirst;
	}
	/**
	 * @return the rangeFromDate
	 */
	public String getRangeFromDate() {
		return rangeFromDate;
	}
	/**
	 * @param rangeFromDate the rangeFromDate to set
	 */
	public void setRangeFromDate(String rangeFromDate) {
		this.rangeFromDate = rangeFromDate;
	}
	/**
	 * @return the rangeToDate
	 */
	public String getRangeToDate() {
		return rangeToDate;
	}
	/**
	 * @param rangeToDate the rangeToDate to set
	 */
	public void setRangeToDate(String rangeToDate) {
		this.rangeToDate = rangeToDate;
	}
	/**
	 * @return the serviceFeeRequired
	 */
	public boolean getServiceFeeRequired() {
		// A boolean read through a get-prefixed method. JavaBeans introspection accepts this, so
		// the property is named serviceFeeRequired.
		return serviceFeeRequired;
	}
	/**
	 * @param serviceFeeRequired the serviceFeeRequired to set
	 */
	public void setServiceFeeRequired(boolean serviceFeeRequired) {
		this.serviceFeeRequired = serviceFeeRequired;
	}
	/**
	 * @return the isFixedDeposit
	 */
	public boolean isFixedDeposit() {
		// The bean property is named fixedDeposit, through isFixedDeposit and setFixedDeposit,
		// while the backing field is isFixedDepositData. Name-based property mapping therefore
		// sees "fixedDeposit".
		return isFixedDepositData;
	}
	/**
	 * @param isFixedDeposit the isFixedDeposit to set
	 */
	public void setFixedDeposit(boolean isFixedDeposit) {
		this.isFixedDepositData = isFixedDeposit;
	}
	/**
	 * @return the interestRate
	 */
	public BigDecimal getInterestRate() {
		return interestRate;
	}
	/**
	 * @param interestRate the interestRate to set
	 */
	public void setInterestRate(BigDecimal interestRate) {
		this.interestRate = interestRate;
	}
	/**
	 * @return the investmentPeriod
	 */
	public String getInvestmentPeriod() {
		return investmentPeriod;
	}
	/**
	 * @param investmentPeriod the investmentPeriod to set
	 */
	public void setInvestmentPeriod(String investmentPeriod) {
		this.investmentPeriod = investmentPeriod;
	}
	/**
	 * @return the maturityDate
	 */
	public Long getMaturityDate() {
		return maturityDate;
	}
	/**
	 * @param maturityDate the maturityDate to set
	 */
	public void setMaturityDate(Long maturityDate) {
		this.maturityDate = maturityDate;
	}
	/**
	 * @return the accounSatementName
	 */
	public String getAccounSatementName() {
		return accounSatementName;
	}
	/**
	 * @param accounSatementName the accounSatementName to set
	 */
	public void setAccounSatementName(String accounSatementName) {
		this.accounSatementName = accounSatementName;
	}
	/**
	 * @return the accounStatementType
	 */
	public String getAccounStatementType() {
		return accounStatementType;
	}
	/**
	 * @param accounStatementType the accounStatementType to set
	 */
	public void setAccounStatementType(String accounStatementType) {
		this.accounStatementType = accounStatementType;
	}
	/**
	 * @return the accounSerialNo
	 */
	public String getAccounSerialNo() {
		return accounSerialNo;
	}
	/**
	 * @param accounSerialNo the accounSerialNo to set
	 */
	public void setAccounSerialNo(String accounSerialNo) {
		this.accounSerialNo = accounSerialNo;
	}
	/**
	 * @return the interestDue
	 */
	public BigDecimal getInterestDue() {
		return interestDue;
	}
	/**
	 * @param interestDue the interestDue to set
	 */
	public void setInterestDue(BigDecimal interestDue) {
		this.interestDue = interestDue;
	}
	/**
	 * @return the interestCycle
	 */
	public String getInterestCycle() {
		return interestCycle;
	}
	/**
	 * @param interestCycle the interestCycle to set
	 */
	public void setInterestCycle(String interestCycle) {
		this.interestCycle = interestCycle;
	}
	/**
	 * @return the interestPaid
	 */
	public BigDecimal getInterestPaid() {
		return interestPaid;
	}
	/**
	 * @param interestPaid the interestPaid to set
	 */
	public void setInterestPaid(BigDecimal interestPaid) {
		this.interestPaid = interestPaid;
	}
	/**
	 * @return the interestAccured
	 */
	public BigDecimal getInterestAccured() {
		return interestAccured;
	}
	/**
	 * @param interestAccured the interestAccured to set
	 */
	public void setInterestAccured(BigDecimal interestAccured) {
		this.interestAccured = interestAccured;
	}
	/**
	 * @return the interestLastPaid
	 */
	public BigDecimal getInterestLastPaid() {
		return interestLastPaid;
	}
	/**
	 * @param interestLastPaid the interestLastPaid to set
	 */
	public void setInterestLastPaid(BigDecimal interestLastPaid) {
		this.interestLastPaid = interestLastPaid;
	}
	/**
	 * @return the interestNextPaid
	 */
	public BigDecimal getInterestNextPaid() {
		return interestNextPaid;
	}
	/**
	 * @param interestNextPaid the interestNextPaid to set
	 */
	public void setInterestNextPaid(BigDecimal interestNextPaid) {
		this.interestNextPaid = interestNextPaid;
	}
	/**
	 * @return the interestDisInstruction
	 */
	public String getInterestDisInstruction() {
		return interestDisInstruction;
	}
	/**
	 * @param interestDisInstruction the interestDisInstruction to set
	 */
	public void setInterestDisInstruction(String interestDisInstruction) {
		this.interestDisInstruction = interestDisInstruction;
	}
	/**
	 * @return the capitalDisInstruction
	 */
	public String getCapitalDisInstruction() {
		return capitalDisInstruction;
	}
	/**
	 * @param capitalDisInstruction the capitalDisInstruction to set
	 */
	public void setCapitalDisInstruction(String capitalDisInstruction) {
		this.capitalDisInstruction = capitalDisInstruction;
	}
	/**
	 * @return the availableBalance
	 */
	public BigDecimal getAvailableBalance() {
		return availableBalance;
	}
	/**
	 * @param availableBalance the availableBalance to set
	 */
	public void setAvailableBalance(BigDecimal availableBalance) {
		this.availableBalance = availableBalance;
	}
	/**
	 * @return the noticePeriod
	 */
	public String getNoticePeriod() {
		return noticePeriod;
	}
	/**
	 * @param noticePeriod the noticePeriod to set
	 */
	public void setNoticePeriod(String noticePeriod) {
		this.noticePeriod = noticePeriod;
	}
	/**
	 * @return the totalPerNoticePeriod
	 */
	public BigDecimal getTotalPerNoticePeriod() {
		return totalPerNoticePeriod;
	}
	/**
	 * @param totalPerNoticePeriod the totalPerNoticePeriod to set
	 */
	public void setTotalPerNoticePeriod(BigDecimal totalPerNoticePeriod) {
		this.totalPerNoticePeriod = totalPerNoticePeriod;
	}
	/**
	 * @return the depositExclNotice
	 */
	public BigDecimal getDepositExclNotice() {
		return depositExclNotice;
	}
	/**
	 * @param depositExclNotice the depositExclNotice to set
	 */
	public void setDepositExclNotice(BigDecimal depositExclNotice) {
		this.depositExclNotice = depositExclNotice;
	}
	/**
	 * @return the masterAccCreditLimit
	 */
	public Long getMasterAccCreditLimit() {
		return masterAccCreditLimit;
	}
	/**
	 * @param masterAccCreditLimit the masterAccCreditLimit to set
	 */
	public void setMasterAccCreditLimit(Long masterAccCreditLimit) {
		this.masterAccCreditLimit = masterAccCreditLimit;
	}
	/**
	 * @return the masterAccounName
	 */
	public String getMasterAccounName() {
		return masterAccounName;
	}
	/**
	 * @param masterAccounName the masterAccounName to set
	 */
	public void setMasterAccounName(String masterAccounName) {
		this.masterAccounName = masterAccounName;
	}
	/**
	 * @return the subsdiaryAcc
	 */
	public String getSubsdiaryAcc() {
		return subsdiaryAcc;
	}
	/**
	 * @param subsdiaryAcc the subsdiaryAcc to set
	 */
	public void setSubsdiaryAcc(String subsdiaryAcc) {
		this.subsdiaryAcc = subsdiaryAcc;
	}
	/**
	 * @return the subsdiaryAccounName
	 */
	public String getSubsdiaryAccounName() {
		return subsdiaryAccounName;
	}
	/**
	 * @param subsdiaryAccounName the subsdiaryAccounName to set
	 */
	public void setSubsdiaryAccounName(String subsdiaryAccounName) {
		this.subsdiaryAccounName = subsdiaryAccounName;
	}
	/**
	 * @return the subsidiaryAccCreditLimit
	 */
	public Long getSubsidiaryAccCreditLimit() {
		return subsidiaryAccCreditLimit;
	}
	/**
	 * @param subsidiaryAccCreditLimit the subsidiaryAccCreditLimit to set
	 */
	public void setSubsidiaryAccCreditLimit(Long subsidiaryAccCreditLimit) {
		this.subsidiaryAccCreditLimit = subsidiaryAccCreditLimit;
	}
	/**
	 * @return the statementType
	 */
	public String getStatementType() {
		return statementType;
	}
	/**
	 * @param statementType the statementType to set
	 */
	public void setStatementType(String statementType) {
		this.statementType = statementType;
	}
	/**
	 * @return the intradayBalance
	 */
	public BigDecimal getIntradayBalance() {
		return intradayBalance;
	}
	/**
	 * @param intradayBalance the intradayBalance to set
	 */
	public void setIntradayBalance(BigDecimal intradayBalance) {
		this.intradayBalance = intradayBalance;
	}
    /**
     * @return the branchName
     */
    public String getBranchName() {
        return branchName;
    }
    /**
     * @param branchName the branchName to set
     */
    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }
	/**
	 * @return the accountTypeShortDesc
	 */
	public String getAccountTypeShortDesc() {
		return accountTypeShortDesc;
	}
	/**
	 * @param accountTypeShortDesc the accountTypeShortDesc to set
	 */
	public void setAccountTypeShortDesc(String accountTypeShortDesc) {
		this.accountTypeShortDesc = accountTypeShortDesc;
	}
	
	
}
