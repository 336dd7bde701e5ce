/*
 * Wraps a Swing tree node whose user object is a NodeSubGroup, keeping a caller-supplied index and
 * a snapshot of the sub-group's own and parent group keys.
 */
package za.co.sb.statements.common.client.accountgroups.customeraccountgroups.util;

import javax.swing.tree.DefaultMutableTreeNode;

public class AccountSubGroupNode {

	Long parentkey;
	Long userAccGrpKey;
	int index;
	DefaultMutableTreeNode node;
	
	/**
	 * The node's user object must be a NodeSubGroup, or the casts throw ClassCastException; the
	 * keys are read once here, so later key changes on the NodeSubGroup are not seen.
	 */
	public AccountSubGroupNode(DefaultMutableTreeNode node, int index) {		
		this.node = node;
		this.parentkey = ((NodeSubGroup)node.getUserObject()).getParentUserAccountGroupKey();
		this.userAccGrpKey = ((NodeSubGroup)node.getUserObject()).getUserAcountGroupKey();
		this.index = index;
	}	

	public Long getParentUserAccountGroupKey(){
		return parentkey;		
	}
	
	public Long getUserAccountGroupKey(){
		return userAccGrpKey;
	}
	
	public DefaultMutableTreeNode getAccountSubGroupNode() {		
		return node;
	}
	
	public int getIndex() {
		return index;
	}

}
