/*
 * A tree node with two display flags that the account group renderer reads: whether the node can
 * be selected, and whether it is greyed out even when it can be. A new node is selectable and not
 * greyed out.
 */
package za.co.sb.statements.common.client.accountsubgroups;

import javax.swing.tree.DefaultMutableTreeNode;

public class SelectModifyingTreeNode extends DefaultMutableTreeNode {
    private boolean selectable = true;
    private boolean displayedAsDisabled = false;
    
    public boolean isSelectable() {
		return selectable;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

    public boolean isDisplayedAsDisabled() {
		return displayedAsDisabled;
	}

	public void setDisplayedAsDisabled(boolean displayedAsDisabled) {
		this.displayedAsDisabled = displayedAsDisabled;
	}
	

	public SelectModifyingTreeNode(Object value) {        
    	super(value);        
    }    
}
