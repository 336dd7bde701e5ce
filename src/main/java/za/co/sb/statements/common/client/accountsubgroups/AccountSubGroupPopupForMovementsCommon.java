/*
 * A Swing panel for picking one account from a table, where a tree of account sub groups narrows
 * which rows the table shows. initializeAndLayoutComponents must run first: it builds the table
 * from an XML definition and lays out the tree, the table and the buttons.
 * setInitializationDataOnScreen then has the subclass build group nodes and fill map, and it
 * rebuilds the tree model. Clicking a node filters the table to that node's keys in map, and
 * picking a row enables Add Selected. The "DoubleClickAction" action copies the row's key, number,
 * Bic and branch into the fields read by the getters.
 */
package za.co.sb.statements.common.client.accountsubgroups;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.JTree;
import javax.swing.RowFilter;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreeSelectionModel;

import za.co.sb.core.client.components.border.SBI18NTitledBorder;
import za.co.sb.core.client.components.button.SBNavButton;
import za.co.sb.core.client.components.containers.SBPanel;
import za.co.sb.core.client.components.containers.SBScrollPane;
import za.co.sb.core.client.components.navigation.NavigationDataModel;
import za.co.sb.core.client.components.navigation.SBMessage;
import za.co.sb.core.client.components.navigation.ScreenComponent;
import za.co.sb.core.client.components.table.SBScrollableTable3;
import za.co.sb.core.client.components.table.SBTable3;
import za.co.sb.core.client.internationalizer.Internationalizer;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.to.AbstractCRUDTO;
import za.co.sb.core.to.TransferObject;

public abstract class AccountSubGroupPopupForMovementsCommon extends SBPanel 
	implements ScreenComponent {       
    private SBPanel pnlMain = null;    
    
    private SBPanel pnlTreeView = null;
    private SBPanel pnlTableView = null;
    private SBPanel pnlSubGroupView = null;
    private SBI18NTitledBorder borderFilterForTree = 
    					new SBI18NTitledBorder("INIlistOfAccountSubGroups");
    private SBI18NTitledBorder borderFilterForTable = 
					new SBI18NTitledBorder("INIlistOfAssociatedAccounts");
    
    private SBScrollableTable3 tblCustomerAccSubGroups;
    private SBPanel southPanel = null;
    private SBNavButton btnAddSelected = null;
    private SBNavButton btnClose = null;
    
    private SBScrollPane pane = null;
    private JTree tree = null;
    /**
     * Maps a node's key from getAccountKeyFromNodeObject to the account keys shown for that node.
     * A node whose key is absent here shows no rows.
     */
    protected TreeMap<String,String[]> map = new TreeMap<String,String[]>();
    
    /**
     * Group nodes keyed by group name; the TreeMap's sorted order fixes the order in which they
     * are hung under the root.
     */
    private SortedMap<String, SelectModifyingTreeNode> rootGroupNodes = new TreeMap<String, SelectModifyingTreeNode>();
    
    protected String navigatedFromClass = null;
    
    /**
     * These hold an empty string, or null for the key, until the add action copies a table row
     * into them.
     */
    private String selectedAccountNumber ="";
    private Long selectedAccountKey = null;
    protected Long customerKey = null;
    
    private String selectedBic = "";
    private String selectedBranchNumber = "";

    
    /**
     * <code>initializeAndLayoutComponents</code> will be invoked by the
     * presentation framework when the screen is to be initialized.
     * <p>
     * <i>Method to initialize &amp; lay out GUI components.</i>
     */
    public void initializeAndLayoutComponents() {    	
        // The table definition is loaded as a resource through the thread's context class loader,
        // and SBTable3 builds its columns from it.
        InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(
        								"stat_SelectAccountSubGroupAccountsForMovements.xml");
        // Must exist before getPnlMain runs, because getPnlTableView adds this table to its panel
        // and addTableListener registers on its selection model.
        tblCustomerAccSubGroups = new SBScrollableTable3(new SBTable3(inputStream));      

        // A 1x1 grid makes the main panel fill this whole component.
        this.setLayout(new GridLayout(1, 1));
        this.add(getPnlMain());

        addTableListener();        
    }

    public void setInitializationDataOnScreen(final Object dataFromFetch) {
    	    	    	
    	// The root can be selected but is drawn greyed out. The renderer re-enables it only while
    	// it is selected.
    	SelectModifyingTreeNode rootnode = new SelectModifyingTreeNode(Internationalizer.getInstance().
				     retrieveValue("STAT_INIaccountGroup"));

    	rootnode.setSelectable(true);
    	rootnode.setDisplayedAsDisabled(true);
    	
    	// With null data no group nodes are built, so the tree holds only the root and the None
    	// node.
    	if(dataFromFetch != null){
          	createTree(dataFromFetch); 
          }	
    	
		// Nodes come out in key order, so a group "Bonds" is placed above "Cash".
		for (DefaultMutableTreeNode gn : rootGroupNodes.values()) {
		  rootnode.add(gn);
	      }
		
		// None is a plain node and is always the last child of the root. Clicking it clears the
		// table filter.
		DefaultMutableTreeNode noneNode = 
											new DefaultMutableTreeNode(Internationalizer.getInstance().
						   							               retrieveValue("STAT_INInone"));
		rootnode.add(noneNode);
		
	    getTree().setModel(new DefaultTreeModel(rootnode));
	    // getRowCount is re-read on every pass because expanding a row adds its children as new
	    // rows, so nested levels get expanded too.
	    for(int counter=0;counter!=getTree().getRowCount();counter++)
	    {
		    getTree().expandRow(counter);
	    }
	           
	    // After a full expansion, two rows can only be the root and None, meaning no group node
	    // was built.
	    if(getTree().getRowCount() == 2){
		    setMessage(new SBMessage(1, "MSGnoData"));	                       
	    }
        
        // The table is filled only when map holds at least one node key, and only after the tree
        // model has been set.
        if(map.keySet().size() > 0){
        	populateSubGroups(tblCustomerAccSubGroups.getSBTable3());
        }        
    }
    
    /**
     * Repeated calls with the same name return the same node. A new group node is made
     * unselectable, so the renderer draws it greyed out.
     */
    protected SelectModifyingTreeNode getRootNode(String groupName) {
	SelectModifyingTreeNode node = rootGroupNodes.get(groupName);
	if (node == null) {
	    node = new SelectModifyingTreeNode(groupName);
	    node.setSelectable(false);
	    rootGroupNodes.put(groupName, node);
	}
	return node;
    }

    public void initializeScreen() {

    }

    /**
     * Builds the main panel holding the sub group view and the buttons.
     */

    private SBPanel getPnlMain() {
        if (pnlMain == null) {
            // The view spans rows 0 to 2 and the buttons sit in row 4. A weighty of 1.0 against
            // 0.0 gives all extra height to the view.
            GridBagConstraints gBCTreeTableTogether = new GridBagConstraints(0,
                    0, 1, 3, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.BOTH, new Insets(7, 0, 0, 0), 0, 0);

            GridBagConstraints gBCButtonPanel = new GridBagConstraints(0,
                    4, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);            

            pnlMain = new SBPanel();

            pnlMain.setLayout(new GridBagLayout());

            pnlMain.add(getPnlSubGroupView(),
                    gBCTreeTableTogether);           
            pnlMain.add(getButtonPanel(), gBCButtonPanel);            
            
        }

        return pnlMain;
    }

    /**
     * Add Selected sits on the left and Close on the right, each with 10-pixel gaps.
     */
    private SBPanel getButtonPanel() {
        if (southPanel == null) {
            southPanel = new SBPanel();

            southPanel.setLayout(new BorderLayout());

            SBPanel westPanel = new SBPanel();

            westPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
            westPanel.add(getBtnAddSelected());

            SBPanel eastPanel = new SBPanel();

            eastPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 10, 10));
            eastPanel.add(getBtnClose());

            southPanel.add(westPanel, BorderLayout.WEST);
            southPanel.add(eastPanel, BorderLayout.EAST);
        }

        return southPanel;
    }  
    
    private SBPanel getPnlSubGroupView() {
        if (pnlSubGroupView == null) {
        	
        	// A weightx of 0.5 against the table's 1.0 gives the table twice the tree's share of
        	// extra width.
        	GridBagConstraints gBCTreeView = new GridBagConstraints(0, 0, 1, 1, 0.5,
                    1.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.BOTH, new Insets(0, 10, 0, 0), 0, 0);
        	
	    	GridBagConstraints gBCTableView = new GridBagConstraints(1, 0, 1, 1, 1.0,
                    1.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.BOTH, new Insets(0, 10, 0, 10), 0, 0);
	    	
	    	pnlSubGroupView = new SBPanel();
	    	pnlSubGroupView.setLayout(new GridBagLayout());

	    	pnlSubGroupView.add(getPnlTreeView(), gBCTreeView);
	    	pnlSubGroupView.add(getPnlTableView(), gBCTableView);	    	        
	    	
	    	
        }

        return pnlSubGroupView;
    }
    
    private SBPanel getPnlTreeView() {
        if (pnlTreeView == null) {
        
        	pnlTreeView = new SBPanel();
        	
        	pane = new SBScrollPane();
        	
        	pane.add(getTree());        	    
        	pane.setViewportView(getTree());
        	
        	GridBagConstraints gBCTree = new GridBagConstraints(0,
                    0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0);
            
            
            pnlTreeView.setLayout(new GridBagLayout());
            pnlTreeView.setBorder(borderFilterForTree);            	            
	        
            pnlTreeView.add(pane, gBCTree);
            
        }

        return pnlTreeView;
    }
    
    private SBPanel getPnlTableView() {
        if (pnlTableView == null) {            
        
            GridBagConstraints gBCTable = new GridBagConstraints(0,
                    0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0);
            
            pnlTableView = new SBPanel();
            pnlTableView.setLayout(new GridBagLayout());            
            pnlTableView.setBorder(borderFilterForTable);            	            
	        
            pnlTableView.add(tblCustomerAccSubGroups, gBCTable);        
        }

        return pnlTableView;
    }     
        
    protected abstract UserAccountGroupCellRendererCommon<? extends TransferObject> createCellRenderer();
    
    private JTree getTree() {
    
    if (tree == null) {
    	// This placeholder root lasts until setInitializationDataOnScreen or
    	// setAccountSubGroupHierarchy installs a new model.
    	tree = new JTree(new DefaultMutableTreeNode(
              			 Internationalizer.getInstance().retrieveValue("STAT_INIaccountGroup")));    	    
    	// createCellRenderer is called once, when the tree is first built.
    	tree.setCellRenderer(createCellRenderer());
    	tree.setRootVisible(true);
    	tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    	
    	// Clearing the table selection also makes the table listener disable the button. The
    	// explicit disable covers the case where no row was selected.
    	tree.addTreeSelectionListener(new TreeSelectionListener() {
		    public void valueChanged(TreeSelectionEvent event) {
			   //disable the add selected button on selection of another node in the tree
			   tblCustomerAccSubGroups.getSBTable3().clearSelection();
			   getBtnAddSelected().setEnabled(false);
		    }
	    });
    	
    	tree.addTreeWillExpandListener(new TreeWillExpandListener(){
            public void treeWillExpand(TreeExpansionEvent event)
                 throws ExpandVetoException {             	
            }

            // Only the root, the node with no parent, is kept from collapsing. Every other node
            // may collapse.
            public void treeWillCollapse(TreeExpansionEvent event)
                 throws ExpandVetoException {
                
            	TreeNode node = (TreeNode) event.getPath().getLastPathComponent();
                if(node.getParent() == null){
                    throw new ExpandVetoException(event);
                }	    				    				
            }
            
        });

		// mouseClicked reads the selection as it stands after the click, so it acts on whichever
		// node is currently selected.
		tree.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent mouseEvnt) {
				TreeNode selectedNode = (TreeNode) tree.getLastSelectedPathComponent();
	                        
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) selectedNode;
	            if (node != null && node.getUserObject() != null) {
	            	// The subclass maps the node's user object to a map key. A null key leaves the
	            	// current filter as it is.
	            	String accountKey = getAccountKeyFromNodeObject(node.getUserObject());

	            	// The root has no parent, so clicking it never changes the filter. A key
	            	// missing from map passes an empty array, which hides every row.
	            	if (node.getParent() != null && accountKey != null) {		     			
		     			filterTable(map.containsKey(accountKey) ? map.get(accountKey) : new String[0]);
	            	} 	            	 
	            	// Only the None node clears the filter.
	            	if(selectedNode.toString().equals(Internationalizer.getInstance().retrieveValue("STAT_INInone"))){
	            		//if none is selected clear all filters and show ALL accounts
	            	    tblCustomerAccSubGroups.getSBTable3().clearFilter();
	            	}
	            }
			}		
		});						
	  }  
      return tree;
	}
    
    /**
     * Shows rows whose AccountKey column equals any of the given keys, ignoring case, so key "12"
     * keeps "12" but not "312" or "1234". An empty
     * array hides every row, because an OR over no filters matches nothing.
     */
    private void filterTable(String[] keys) {
    	
    	// One anchored filter is built per key, each applied to the AccountKey column, whose index
    	// is looked up by name in the table model.
    	List<RowFilter<Object,Object>> filters = new ArrayList<RowFilter<Object,Object>>();    	
    	String regEx = "(?i)^";

		
    	for (int i = 0; i < keys.length; i++) {
	    	String key = keys[i];
	        
			filters.add(RowFilter.regexFilter(regEx + key + "$", 
					tblCustomerAccSubGroups.getSBTable3().getTableModel().getColumnDefinitionIndex("AccountKey")));
		}
    	
    	// The single OR filter is wrapped in a list because SBTable3.filter takes a list.
    	List<RowFilter<Object,Object>> orFilter = new ArrayList<RowFilter<Object,Object>>();
		orFilter.add(RowFilter.orFilter(filters));
		tblCustomerAccSubGroups.getSBTable3().filterEmpty();
		tblCustomerAccSubGroups.getSBTable3().filter(orFilter);		
    }

    private void addTableListener(){
    	
    	tblCustomerAccSubGroups.getSBTable3().getSelectionModel().addListSelectionListener(
    		new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent lstSelEvnt) {	            		
            	// getSelectedRow is -1 when no row is selected, so the button is enabled only
            	// while a row is selected.
            	if(tblCustomerAccSubGroups.getSBTable3().getSelectedRow() >= 0){
            		getBtnAddSelected().setEnabled(true);
            	}else{
            		getBtnAddSelected().setEnabled(false);
            	}
            }
        }    		
    	);
    	
    }
      
    private SBNavButton getBtnAddSelected() {
        if (btnAddSelected == null) {
        	btnAddSelected = new SBNavButton("DoubleClickAction", "INIaddSelected");            
        	btnAddSelected.setEnabled(false);
        }
        return btnAddSelected;
    }

    private SBNavButton getBtnClose() {
        if (btnClose == null) {
        	btnClose = new SBNavButton("Close", "INIclose");
        }

        return btnClose;
    }

    public void notifyAction(String actionKey) {
    	
        // "DoubleClickAction" is the action key given to btnAddSelected, and that button is
        // enabled only while a row is selected.
        if ("DoubleClickAction".equals(actionKey)) {        	        
        	
        	int selectedRow = tblCustomerAccSubGroups.getSBTable3().getSelectedRow();        	
        	Data row = tblCustomerAccSubGroups.getSBTable3().getDataForRow(selectedRow);
        	
        	// The AccountKey string is parsed as a long, so a non-numeric value throws
        	// NumberFormatException before any field is set.
        	setSelectedAccountKey(new Long(row.getValue("AccountKey")));
        	setSelectedAccountNumber(row.getValue("AccountNumber"));
        	setSelectedBic(row.getValue("Bic"));
        	setSelectedBranchNumber(row.getValue("BranchNumber"));
    	}   
    }

    public void notifyReturn(String originalActionKey) {

    }

    public void setPreviousScreenData(NavigationDataModel dataModel) {

    }

    public void setPreviousScreenData(NavigationDataModel dataModel,
            String actionKey) {

    }

    public NavigationDataModel storeScreenData(String action, Map values) {

        return null;
    }     

    /**
     * This replaces the tree model and expands every row the same way
     * setInitializationDataOnScreen does, but it leaves rootGroupNodes, map and the table
     * untouched.
     */
    public void setAccountSubGroupHierarchy(DefaultMutableTreeNode accountSubGroupHierarchy) {
    	getTree().setModel(new DefaultTreeModel(accountSubGroupHierarchy));
    	for(int counter=0;counter!=getTree().getRowCount();counter++)
 	    {
 		    getTree().expandRow(counter);
 	    }
    }    

    /**
     * Called from setInitializationDataOnScreen only when map is not empty, after the tree model
     * has been set.
     */
    protected abstract void populateSubGroups(SBTable3 table);
    
    /**
     * The returned string is the lookup key into map. Returning null makes clicks on that node
     * leave the filter unchanged.
     */
    protected abstract String getAccountKeyFromNodeObject(Object nodeObject);
    
    /**
     * Called only with non-null data, before rootGroupNodes is read to build the tree and before
     * map is checked.
     */
    protected abstract void createTree(Object dataFromFetch);
    
    public void setNavigatedFromClass(String className){
    	navigatedFromClass = className;
    }

	public AbstractCRUDTO getCRUDTO() {
		return null;
	}

	public void setCRUDTO(TransferObject transObj) {
		
	}
	
	private void setSelectedAccountKey(Long accKey){
		selectedAccountKey = accKey;
	}
	
	private void setSelectedAccountNumber(String accNumber){
		selectedAccountNumber = accNumber;
	}

	private void setSelectedBic(String selectedBic) {
		this.selectedBic = selectedBic;
	}
	
	private void setSelectedBranchNumber(String selectedBranchNumber) {
		this.selectedBranchNumber = selectedBranchNumber;
	}

	public Long getSelectedAccountKey(){
		return selectedAccountKey;
	}
	
	public String getSelectedAccountNumber(){
		return selectedAccountNumber;
	}

    public String getSelectedBic() {
		return selectedBic;
	}

	public String getSelectedBranchNumber() {
		return selectedBranchNumber;
	}
	
	public void setCustomerKey(Long key){
		customerKey = key;		
	}    		
}
