package za.co.sb.statements.common.client.model;

import java.math.BigDecimal;
import java.util.Date;

import za.co.sb.core.to.TransferObject;

/**
 * This is a flat holder of transaction fields with no validation. Every field starts null and each
 * setter stores its argument as given.
 */
public class TransactionDetailsTO implements TransferObject  {

	/**
	 * Java serialization compares this value, so changing it makes instances written with the old
	 * value fail to deserialize.
	 */
	private static final long serialVersionUID = 5710456344580828231L;
	private String bic;
	private String accountTypeDescription;
	private String dealNumber;
	private String financeCurrency;
	/**
	 * Amounts are BigDecimal and their currencies are separate strings. Nothing here ties an
	 * amount to its currency or checks the currency code.
	 */
	private BigDecimal financeAmount;
	/**
	 * transactionDate and recievedDateTime are Long while valueDate is a java.util.Date, and this
	 * class does not convert between the forms.
	 */
	private Long transactionDate;
	private String customerNumber;
	private String accountIdentifier;
	/**
	 * The Date is stored and returned by reference, so mutating either the instance passed in or
	 * the one returned changes this object.
	 */
	private Date valueDate;
	private String relatedReference;
	private String transactionReference;
	private String messageType;
	/**
	 * recievedDateTime and recieversCorres keep this spelling in their accessors too. Renaming the
	 * accessors changes the bean property name seen by anything that binds by name.
	 */
	private Long recievedDateTime;
	private String sendersBank;
	private String instructionCurrency;
	/**
	 * instructionAmount and financeAmount are independent, and no conversion or comparison between
	 * them is done here.
	 */
	private BigDecimal instructionAmount;
	private String sendersCorres;
	private String recieversCorres;
	private String orderingInstitution;
	private String orderingCustomer;
	private String beneficiaryCustomer;
	private String paymentDetails;
	private String information;
	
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
	 * @return the accountTypeDescription
	 */
	public String getAccountTypeDescription() {
		return accountTypeDescription;
	}
	/**
	 * @param accountTypeDescription the accountTypeDescription to set
	 */
	public void setAccountTypeDescription(String accountTypeDescription) {
		this.accountTypeDescription = accountTypeDescription;
	}
	/**
	 * @return the dealNumber
	 */
	public String getDealNumber() {
		return dealNumber;
	}
	/**
	 * @param dealNumber the dealNumber to set
	 */
	public void setDealNumber(String dealNumber) {
		this.dealNumber = dealNumber;
	}
	/**
	 * @return the financeCurrency
	 */
	public String getFinanceCurrency() {
		return financeCurrency;
	}
	/**
	 * @param financeCurrency the financeCurrency to set
	 */
	public void setFinanceCurrency(String financeCurrency) {
		this.financeCurrency = financeCurrency;
	}
	/**
	 * @return the financeAmount
	 */
	public BigDecimal getFinanceAmount() {
		return financeAmount;
	}
	/**
	 * @param financeAmount the financeAmount to set
	 */
	public void setFinanceAmount(BigDecimal financeAmount) {
		this.financeAmount = financeAmount;
	}
	/**
	 * @return the transactionDate
	 */
	public Long getTransactionDate() {
		return transactionDate;
	}
	/**
	 * @param transactionDate the transactionDate to set
	 */
	public void setTransactionDate(Long transactionDate) {
		this.transactionDate = transactionDate;
	}
	/**
	 * @return the customerNumber
	 */
	public String getCustomerNumber() {
		return customerNumber;
	}
	/**
	 * @param customerNumber the customerNumber to set
	 */
	public void setCustomerNumber(String customerNumber) {
		this.customerNumber = customerNumber;
	}
	/**
	 * @return the accountIdentifier
	 */
	public String getAccountIdentifier() {
		return accountIdentifier;
	}
	/**
	 * @param accountIdentifier the accountIdentifier to set
	 */
	public void setAccountIdentifier(String accountIdentifier) {
		this.accountIdentifier = accountIdentifier;
	}
	/**
	 * @return the valueDate
	 */
	public Date getValueDate() {
		return valueDate;
	}
	/**
	 * @param valueDate the valueDate to set
	 */
	public void setValueDate(Date valueDate) {
		this.valueDate = valueDate;
	}
	/**
	 * @return the relatedReference
	 */
	public String getRelatedReference() {
		return relatedReference;
	}
	/**
	 * @param relatedReference the relatedReference to set
	 */
	public void setRelatedReference(String relatedReference) {
		this.relatedReference = relatedReference;
	}
	/**
	 * @return the transactionReference
	 */
	public String getTransactionReference() {
		return transactionReference;
	}
	/**
	 * @param transactionReference the transactionReference to set
	 */
	public void setTransactionReference(String transactionReference) {
		this.transactionReference = transactionReference;
	}
	/**
	 * @return the messageType
	 */
	public String getMessageType() {
		return messageType;
	}
	/**
	 * @param messageType the messageType to set
	 */
	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}
	/**
	 * @return the recievedDateTime
	 */
	public Long getRecievedDateTime() {
		return recievedDateTime;
	}
	/**
	 * @param recievedDateTime the recievedDateTime to set
	 */
	public void setRecievedDateTime(Long recievedDateTime) {
		this.recievedDateTime = recievedDateTime;
	}
	/**
	 * @return the sendersBank
	 */
	public String getSendersBank() {
		return sendersBank;
	}
	/**
	 * @param sendersBank the sendersBank to set
	 */
	public void setSendersBank(String sendersBank) {
		this.sendersBank = sendersBank;
	}
	/**
	 * @return the instructionCurrency
	 */
	public String getInstructionCurrency() {
		return instructionCurrency;
	}
	/**
	 * @param instructionCurrency the instructionCurrency to set
	 */
	public void setInstructionCurrency(String instructionCurrency) {
		this.instructionCurrency = instructionCurrency;
	}
	/**
	 * @return the instructionAmount
	 */
	public BigDecimal getInstructionAmount() {
		return instructionAmount;
	}
	/**
	 * @param instructionAmount the instructionAmount to set
	 */
	public void setInstructionAmount(BigDecimal instructionAmount) {
		this.instructionAmount = instructionAmount;
	}
	/**
	 * @return the sendersCorres
	 */
	public String getSendersCorres() {
		return sendersCorres;
	}
	/**
	 * @param sendersCorres the sendersCorres to set
	 */
	public void setSendersCorres(String sendersCorres) {
		this.sendersCorres = sendersCorres;
	}
	/**
	 * @return the recieversCorres
	 */
	public String getRecieversCorres() {
		return recieversCorres;
	}
	/**
	 * @param recieversCorres the recieversCorres to set
	 */
	public void setRecieversCorres(String recieversCorres) {
		this.recieversCorres = recieversCorres;
	}
	/**
	 * @return the orderingInstitution
	 */
	public String getOrderingInstitution() {
		return orderingInstitution;
	}
	/**
	 * @param orderingInstitution the orderingInstitution to set
	 */
	public void setOrderingInstitution(String orderingInstitution) {
		this.orderingInstitution = orderingInstitution;
	}
	/**
	 * @return the orderingCustomer
	 */
	public String getOrderingCustomer() {
		return orderingCustomer;
	}
	/**
	 * @param orderingCustomer the orderingCustomer to set
	 */
	public void setOrderingCustomer(String orderingCustomer) {
		this.orderingCustomer = orderingCustomer;
	}
	/**
	 * @return the beneficiaryCustomer
	 */
	public String getBeneficiaryCustomer() {
		return beneficiaryCustomer;
	}
	/**
	 * @param beneficiaryCustomer the beneficiaryCustomer to set
	 */
	public void setBeneficiaryCustomer(String beneficiaryCustomer) {
		this.beneficiaryCustomer = beneficiaryCustomer;
	}
	/**
	 * @return the paymentDetails
	 */
	public String getPaymentDetails() {
		return paymentDetails;
	}
	/**
	 * @param paymentDetails the paymentDetails to set
	 */
	public void setPaymentDetails(String paymentDetails) {
		this.paymentDetails = paymentDetails;
	}
	/**
	 * @return the information
	 */
	public String getInformation() {
		return information;
	}
	/**
	 * @param information the information to set
	 */
	public void setInformation(String information) {
		this.information = information;
	}

}
