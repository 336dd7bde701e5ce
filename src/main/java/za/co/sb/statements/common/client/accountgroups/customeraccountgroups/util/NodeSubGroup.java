/*
 * Serializable holder for one account sub-group: its name, its Data accounts, a version number,
 * customer, own and parent group keys, an action string and a modified flag. AccountSubGroupNode
 * reads the own and parent keys from instances stored as tree-node user objects.
 */
package za.co.sb.statements.common.client.accountgroups.customeraccountgroups.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;

public class NodeSubGroup implements Serializable {
	private String subGroupName;
	private List<Data> accountsAssociatedWithSubGroup;	
	/**
	 * Stays -1 until setVersionNumber is called; the three keys below stay null until their
	 * setters run.
	 */
	private long versionNumber = -1;
	private Long customerAcountGroupKey = null;
	private Long userAcountGroupKey = null;
	private Long parentUserAccountGroupKey = null;
	private String action = null;
	private boolean isModifiedNode = false;
	

	public String getSubGroupName() {
		return subGroupName;
	}
	public void setSubGroupName(String subGroupName) {
		this.subGroupName = subGroupName;
	}
	public List<Data> getAccountsAssociatedWithSubGroup() {
		return accountsAssociatedWithSubGroup;
	}
	
	/**
	 * The passed list is stored as is, not copied, so the getter returns that same list and
	 * changes made through either reference alter this sub-group's accounts.
	 */
	public void setAccountsAssociatedWithSubGroup(ArrayList<Data> accountsAssociatedWithSubGroup) {
		this.accountsAssociatedWithSubGroup = accountsAssociatedWithSubGroup;
	}

	public Long getCustomerAcountGroupKey() {
		return customerAcountGroupKey;
	}
	
	public void setCustomerAcountGroupKey(Long customerAcountGroupKey) {
		this.customerAcountGroupKey = customerAcountGroupKey;
	}
	
	public Long getParentUserAccountGroupKey() {
		return parentUserAccountGroupKey;
	}

	public void setParentUserAccountGroupKey(Long parentUserAccountGroupKey) {
		this.parentUserAccountGroupKey = parentUserAccountGroupKey;
	}
	
	public Long getUserAcountGroupKey() {
		return userAcountGroupKey;
	}
	
	public void setUserAcountGroupKey(Long userAcountGroupKey) {
		this.userAcountGroupKey = userAcountGroupKey;
	}

	public long getVersionNumber() {
		return versionNumber;
	}

	public void setVersionNumber(long versionNumber) {
		this.versionNumber = versionNumber;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}
	
	public boolean isModified() {
		return isModifiedNode;
	}

	/**
	 * This is the only way the flag changes from its initial false; no other setter marks the node
	 * modified, so callers must set it themselves after an edit.
	 */
	public void setIsModified(boolean isModified) {
		this.isModifiedNode = isModified;
	}
}
