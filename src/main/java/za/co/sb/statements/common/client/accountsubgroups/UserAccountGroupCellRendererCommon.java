package za.co.sb.statements.common.client.accountsubgroups;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

import za.co.sb.core.client.internationalizer.Internationalizer;
import za.co.sb.core.to.TransferObject;

/**
 * Draws each node as a new label. Text comes from a String user object, from getAccountGroup when
 * the subclass recognises the object, or otherwise stays INIaccountSubGroup.
 */
public abstract class UserAccountGroupCellRendererCommon<UserAccountGroupDetailsTO extends TransferObject> implements TreeCellRenderer{

	public UserAccountGroupCellRendererCommon(){
		super();
	}	
	
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, 
		                                          boolean expanded, boolean leaf, int row, boolean hasFocus) {				
		
		DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) value;
		
		JLabel label = new JLabel(Internationalizer.getInstance().retrieveValue("INIaccountSubGroup"));
		
		//determines if the label (node) can be selected or not
		boolean selectable = true;
		
	 	//if the value object is a SelectModifyingTreeNode
      	//enable or disable label (node) based on whether it is selectable or not
      	if(treeNode instanceof SelectModifyingTreeNode){
      		SelectModifyingTreeNode selectMdfyTreeNde = (SelectModifyingTreeNode) treeNode;
      		selectable = selectMdfyTreeNde.isSelectable();
      		
      		// Greyed when the node cannot be selected or asks to look disabled. Plain nodes stay
      		// at the label's default.
      		if(!selectable || selectMdfyTreeNde.isDisplayedAsDisabled()){  
      			label.setEnabled(false);      			
      		}else{
      			label.setEnabled(true);
      		}
		}
      	
      	if(treeNode.getUserObject() instanceof String){
      		label.setText((String) treeNode.getUserObject());      		
      	}
      	
      	if(isUserAccountGroupDetailsTO(treeNode.getUserObject())){      		
      		UserAccountGroupDetailsTO accountGroup = 
      			                           (UserAccountGroupDetailsTO) treeNode.getUserObject();
      		
      		label.setText(getAccountGroup(accountGroup));
      	}	
		
		//required to show the custom colors for the cell renderer
		label.setOpaque(true);
		
		// Only selectable nodes get the highlight and are forced enabled, so the selected root
		// shows un-greyed. A selected unselectable group node stays black on white.
		if (selected && selectable) {			
			//if label selected and selectable make enabled and show in blue and white
			label.setEnabled(true);
			label.setForeground(Color.WHITE);
			label.setBackground(Color.BLUE);		
		} else { 
			//if label not selected or not selectable change back to default
			label.setForeground(Color.BLACK);
			label.setBackground(Color.WHITE);
		}
		return label;
	}
	
	protected abstract String getAccountGroup(UserAccountGroupDetailsTO accountGroupDetails);
	protected abstract boolean isUserAccountGroupDetailsTO(Object value);
}
