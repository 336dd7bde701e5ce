/*
 * Builds a Swing panel with account sub-groups shown as a tree on the left and their associated
 * accounts in a filterable table on the right, plus Add Selected and Close buttons below.
 * initializeAndLayoutComponents must run first: it creates the table from an XML definition, then
 * pulls in the panels, tree and buttons through lazy getters. Subclasses fill the tree through
 * setAccountSubGroupHierarchy, fill map with group key to account keys, and supply the
 * transfer-object accessors. A click on a group node filters the table to that group's accounts.
 * On "UserGroupSelectedAction", notifyAction records the chosen group's name and key, which the
 * public getters return.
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
import za.co.sb.core.client.components.navigation.FlowFactory;
import za.co.sb.core.client.components.navigation.NavigationDataModel;
import za.co.sb.core.client.components.navigation.ScreenComponent;
import za.co.sb.core.client.components.table.SBScrollableTable3;
import za.co.sb.core.client.components.table.SBTable3;
import za.co.sb.core.client.internationalizer.Internationalizer;
import za.co.sb.core.to.AbstractCRUDTO;
import za.co.sb.core.to.TransferObject;

public abstract class AccountSubGroupPopupCommon<AB extends TransferObject, UAGD extends TransferObject> extends SBPanel implements ScreenComponent {
    private static final long serialVersionUID = 9210352786595723634L;

    /**
     * Each panel and button below stays null until its getter builds it on first call, so repeated
     * getter calls reuse one instance.
     */
    private SBPanel pnlMain = null;
    private SBPanel pnlTreeView = null;
    private SBPanel pnlTableView = null;
    private SBPanel pnlSubGroupView = null;

    private SBI18NTitledBorder borderFilterForTree = new SBI18NTitledBorder("INIlistOfAccountSubGroups");
    private SBI18NTitledBorder borderFilterForTable = new SBI18NTitledBorder("INIlistOfAssociatedAccounts");

    /**
     * Created only in initializeAndLayoutComponents, and getPnlTableView adds it to a panel, so it
     * must exist before the panel chain is built.
     */
    protected SBScrollableTable3 tblCustomerAccSubGroups;

    private SBPanel southPanel = null;

    private SBNavButton btnAddSelected = null;

    private SBNavButton btnClose = null;

    private SBScrollPane pane = null;

    private JTree tree = null;

    /**
     * Written by notifyAction and reset to empty when the root is chosen or when a getter finds
     * nothing selected.
     */
    private String userAccountGroupName = "";
    private String userAccountGroupKey = "";

    //Contains details of account group with accounts associated with it
    protected TreeMap<String, String[]> map = new TreeMap<String, String[]>();

    //Contains details of account group at root
    protected SortedMap<String, SelectModifyingTreeNode> rootGroupNodes = new TreeMap<String, SelectModifyingTreeNode>();

    /**
     * Stored for subclasses; nothing in this class reads it.
     */
    protected String navigatedFromClass = null;

    protected ArrayList<AB> accountsForUAG = null;

    protected Long customerKey = null;

    /**
     * These view names are not used in this class and are left for subclasses.
     */
    protected final String CVA_ACCOUNT_LIST_VIEW = "CVAAccountListView";
    protected final String BVA_ACCOUNT_LIST_VIEW = "BVAAccountListView";
    protected final String CVA_CONSOLIDATION_VIEW = "CVAConsolidationView";

    /**
     * Constructor
     */
    public AccountSubGroupPopupCommon() {
        super();

    }

    public void initializeAndLayoutComponents() {
        final InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream("stat_SelectAccountSubGroupAccounts.xml");
        // The table has to be built before getPnlMain, because getPnlTableView adds this table and
        // would otherwise add null.
        this.tblCustomerAccSubGroups = new SBScrollableTable3(new SBTable3(inputStream));

        // A one-by-one grid makes the main panel fill this component entirely.
        this.setLayout(new GridLayout(1, 1));
        this.add(this.getPnlMain());
    }

    public abstract Object fetchInitializationData();

    public abstract void setInitializationDataOnScreen(final Object initData);

    /**
     * Returns one cached node per root name, creating it unselectable on first request, so every
     * call with the same name yields the same instance and children can be attached under it. The
     * TreeMap keeps roots ordered by name; a null name would throw NullPointerException from the
     * map.
     */
    protected SelectModifyingTreeNode getRootNode(String strRootName) {
        if (rootGroupNodes.get(strRootName) == null) {
            SelectModifyingTreeNode node = new SelectModifyingTreeNode(strRootName);
            node.setSelectable(false);
            rootGroupNodes.put(strRootName, node);
        }
        return rootGroupNodes.get(strRootName);
    }

    /**
     * Implementations build child nodes under parentNode from the given groups and return a node
     * for the hierarchy.
     */
    public abstract SelectModifyingTreeNode getChildrenNodes(SelectModifyingTreeNode parentNode, ArrayList<UAGD> accountGroups);

    protected abstract void sortUserAccountGroupsByGroupName(List<UAGD> userAccGroups);

    private SBPanel getPnlMain() {
        if (pnlMain == null) {
            // The tree and table area spans three grid rows with weighty 1.0, so it takes all
            // extra height; the button row at gridy 4 has weighty 0.0 and only stretches
            // horizontally.
            GridBagConstraints gBCTreeTableTogether = new GridBagConstraints(0, 0, 1, 3, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(7, 0, 0, 0), 0, 0);
            GridBagConstraints gBCButtonPanel = new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);

            pnlMain = new SBPanel();
            pnlMain.setLayout(new GridBagLayout());

            pnlMain.add(getPnlSubGroupView(), gBCTreeTableTogether);
            pnlMain.add(getButtonPanel(), gBCButtonPanel);
        }

        return pnlMain;
    }

    /**
     * Creates the panel with the buttons on
     *
     * @return the button panel
     */
    private SBPanel getButtonPanel() {
        // Add Selected sits on the left and Close on the right, each with ten pixels of flow gap.
        if (this.southPanel == null) {
            this.southPanel = new SBPanel();
            this.southPanel.setLayout(new BorderLayout());

            SBPanel westPanel = new SBPanel();
            westPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
            westPanel.add(this.getBtnAddSelected());
            SBPanel eastPanel = new SBPanel();
            eastPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 10, 10));
            eastPanel.add(this.getBtnClose());

            this.southPanel.add(westPanel, BorderLayout.WEST);
            this.southPanel.add(eastPanel, BorderLayout.EAST);
        }

        return this.southPanel;
    }

    private SBPanel getPnlSubGroupView() {
        if (pnlSubGroupView == null) {
            // Extra width is shared by weight, 0.5 for the tree against 1.0 for the table: with
            // 300 spare pixels the tree gets about 100 and the table about 200.
            GridBagConstraints gBCTreeView = new GridBagConstraints(0, 0, 1, 1, 0.5, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 0, 0), 0, 0);
            GridBagConstraints gBCTableView = new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 0, 10), 0, 0);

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
            // setViewportView is what places the tree as the scrollable view of the pane.
            pane.setViewportView(getTree());

            GridBagConstraints gBCTree = new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0);
            pnlTreeView.setLayout(new GridBagLayout());
            pnlTreeView.setBorder(borderFilterForTree);

            pnlTreeView.add(pane, gBCTree);
        }
        return pnlTreeView;
    }

    private SBPanel getPnlTableView() {
        if (pnlTableView == null) {
            GridBagConstraints gBCTable = new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0);

            pnlTableView = new SBPanel();
            pnlTableView.setLayout(new GridBagLayout());
            pnlTableView.setBorder(borderFilterForTable);

            pnlTableView.add(tblCustomerAccSubGroups, gBCTable);
        }

        return pnlTableView;
    }

    protected abstract UserAccountGroupCellRendererCommon<UAGD> createCellRenderer();

    protected JTree getTree() {
        if (tree == null) {
            // This placeholder model holds only a labelled root until setAccountSubGroupHierarchy
            // replaces it.
            tree = new JTree(new DefaultMutableTreeNode(Internationalizer.getInstance().retrieveValue("STAT_INIaccountGroup")));
            tree.setCellRenderer(createCellRenderer());
            tree.setRootVisible(true);
            // Single selection means getLastSelectedPathComponent is the only selected node, which
            // the listeners and notifyAction rely on.
            tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

            // Keeps Add Selected in step with the selection: disabled with nothing selected, set
            // from isSelectable for SelectModifyingTreeNode (so roots from getRootNode keep it
            // off), and enabled for any other node type.
            tree.addTreeSelectionListener(new TreeSelectionListener() {
                public void valueChanged(final TreeSelectionEvent tse) {
                    final DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
                    if (node == null) {
                        getBtnAddSelected().setEnabled(false);
                    } else if (node instanceof SelectModifyingTreeNode) {
                        getBtnAddSelected().setEnabled(((SelectModifyingTreeNode) node).isSelectable());
                    } else {
                        getBtnAddSelected().setEnabled(true);
                    }
                }
            });

            tree.addTreeWillExpandListener(new TreeWillExpandListener() {

                public void treeWillExpand(TreeExpansionEvent tee) throws ExpandVetoException {
                    // do nothing.
                }

                // Only the node with no parent, the model root, is protected; throwing
                // ExpandVetoException cancels that collapse while deeper nodes still collapse
                // normally.
                public void treeWillCollapse(TreeExpansionEvent tee) throws ExpandVetoException {
                    // Do not allow user to collapse the root level nodes
                    final TreeNode selectedNode = (TreeNode) tee.getPath().getLastPathComponent();
                    if (selectedNode.getParent() == null) { //Node is a Root node.
                        throw new ExpandVetoException(tee);
                    }
                }
            });

            // Works from the current selection rather than the click location. A click on a group
            // node filters the table; a double click on a selectable node also fires the selection
            // action.
            tree.addMouseListener(new MouseAdapter() {
                public void mouseClicked(final MouseEvent mouseEvnt) {
                    final TreeNode selectedNode = (TreeNode) tree.getLastSelectedPathComponent();
                    final DefaultMutableTreeNode node = (DefaultMutableTreeNode) selectedNode;
                    // Empty, parentless and non-group nodes leave the table filter as it was.
                    if ((node == null) || (node.getUserObject() == null)) {

                    } else if (node.getParent() == null) { //Node is a Root node.

                    } else if (isUserAccountGroupDetailsTO(node.getUserObject())) {
                        final UAGD userAccGrpDtlTx = (UAGD) node.getUserObject();
                        if (userAccGrpDtlTx != null) {
                            // A key with no accounts in the map filters with no keys, which shows
                            // no rows.
                            final String[] keys = map.get(getKeyFromUserAccountGroupDetailsTO(userAccGrpDtlTx));
                            filterTable(keys != null ? keys : new String[0]);
                        }
                    }
                    // This check is separate from the branches above, so a double click on a group
                    // both filters the table and fires the action.
                    if (mouseEvnt.getClickCount() == 2) {
                        if (selectedNode instanceof SelectModifyingTreeNode) {
                            if (((SelectModifyingTreeNode) selectedNode).isSelectable()) {
                                FlowFactory.getInstance().getFlowController().fireAction("UserGroupSelectedAction");
                            }
                        }
                    }
                }
            });
        }

        return tree;
    }

    /**
     * Decides whether a node's user object may be cast to the UAGD type before its key or name is
     * read.
     */
    protected abstract boolean isUserAccountGroupDetailsTO(Object node);

    /**
     * The key returned here is the lookup key into map and the value later exposed by
     * getUserAccountGroupKey.
     */
    protected abstract String getKeyFromUserAccountGroupDetailsTO(UAGD userAccGrp);

    /**
     * Supplies the name later exposed by getUserAccountGroupName.
     */
    protected abstract String getAccountGroupFromUserAccountGroupDetailsTO(UAGD userAccGrp);

    /**
     * Method used to filter the account information in the table
     *
     * @param keys - the keys from the table to filter
     */
    private void filterTable(final String[] keys) {
        // One filter per key on the AccountKey column, combined with OR so a row shows if it
        // matches any key. For keys {"123", "456"} the patterns are "(?i)^123$" and "(?i)^456$"; a
        // row keyed "1234" matches neither.
        ArrayList<RowFilter<Object, Object>> filters = new ArrayList<RowFilter<Object, Object>>();
        // RowFilter.regexFilter matches with find(), so "^" and "$" make the key match the whole
        // cell; "(?i)" makes the match case-insensitive.
        String regEx = "(?i)^";

        for (String key : keys) {
            filters.add(RowFilter.regexFilter((regEx + key + "$"), tblCustomerAccSubGroups.getSBTable3().getTableModel().getColumnDefinitionIndex("AccountKey")));
        }

        final ArrayList<RowFilter<Object, Object>> orFilter = new ArrayList<RowFilter<Object, Object>>();
        orFilter.add(RowFilter.orFilter(filters));
        tblCustomerAccSubGroups.getSBTable3().filterEmpty();
        tblCustomerAccSubGroups.getSBTable3().filter(orFilter);

    }

    private SBNavButton getBtnAddSelected() {
        if (this.btnAddSelected == null) {
            this.btnAddSelected = new SBNavButton("UserGroupSelectedAction", "INIaddSelected");
            // Starts disabled until the tree selection listener finds a selectable node.
            this.btnAddSelected.setEnabled(false);
        }

        return this.btnAddSelected;
    }

    private SBNavButton getBtnClose() {
        if (this.btnClose == null) {
            this.btnClose = new SBNavButton("Close", "INIclose");
        }

        return this.btnClose;
    }

    /**
     * @see za.co.sb.core.client.components.navigation.ScreenComponent#notifyAction(java.lang.String)
     */
    public void notifyAction(final String actionName) {
        // On the selection action, a chosen group sets the name and key, the root clears both to
        // empty, and a null node or a non-group object leaves the previous values in place.
        if ("UserGroupSelectedAction".equals(actionName)) {
            final DefaultMutableTreeNode node = (DefaultMutableTreeNode) this.tree.getLastSelectedPathComponent();
            if ((node == null) || (node.getUserObject() == null)) {

            } else if (node.getParent() == null) { //Node is a Root node.
                userAccountGroupName = "";
                userAccountGroupKey = "";
            } else if (isUserAccountGroupDetailsTO(node.getUserObject())) {
                final UAGD userAccGrpDtlTx = (UAGD) node.getUserObject();
                userAccountGroupName = getAccountGroupFromUserAccountGroupDetailsTO(userAccGrpDtlTx);
                userAccountGroupKey = getKeyFromUserAccountGroupDetailsTO(userAccGrpDtlTx);
            }
        }
    }

    /**
     * @see za.co.sb.core.client.components.navigation.ScreenComponent#notifyReturn(java.lang.String)
     */
    public void notifyReturn(final String actionName) {
    }

    /**
     * @see za.co.sb.core.client.components.navigation.ScreenComponent#setPreviousScreenData(za.co.sb.core.client.components.navigation.NavigationDataModel)
     */
    public void setPreviousScreenData(final NavigationDataModel navDataModelIn) {
    }

    /**
     * @see za.co.sb.core.client.components.navigation.ScreenComponent#setPreviousScreenData(za.co.sb.core.client.components.navigation.NavigationDataModel, java.lang.String)
     */
    public void setPreviousScreenData(final NavigationDataModel navDataModelIn, final String actionName) {
    }

    /**
     * @see za.co.sb.core.client.components.navigation.ScreenComponent#storeScreenData(java.lang.String, java.util.Map)
     */
    public NavigationDataModel storeScreenData(final String actionName, final Map paramsIn) {
        // Nothing is handed on to the next screen; callers receive null.
        return null;
    }

    /**
     * Sets the account subgroup hierarchy
     * 
     * @param acctSubGroupHierarchy -
     *            The account subgroup hierarchy to be set
     */
    public void setAccountSubGroupHierarchy(final DefaultMutableTreeNode acctSubGroupHierarchy) {
        // Replacing the model drops the old hierarchy and any selection in it.
        this.getTree().setModel(new DefaultTreeModel(acctSubGroupHierarchy));
        // getRowCount is reread each pass, so rows revealed by expanding are visited too and the
        // whole tree opens: a root with two groups has one row, then three after row 0 expands,
        // then rows 1 and 2 expand in turn.
        for (int cntr = 0; cntr != this.getTree().getRowCount(); cntr++) {
            this.getTree().expandRow(cntr);
        }
    }

    /**
     * Set the name of the class from which navigation to the instance of this class
     * 
     * @param navClass
     *            - The class name from which the navigation to this class took place
     */
    public void setNavigatedFromClass(final String navClass) {
        navigatedFromClass = navClass;
    }

    /**
     * Gets the selected user account group key
     * 
     * @return
     *    - The selected user account group key
     */
    public String getUserAccountGroupKey() {
        // With nothing selected the stored key is cleared, so a group chosen earlier and later
        // deselected is not returned.
        if (this.getTree().getSelectionCount() == 0 || this.getTree().getSelectionCount() == -1) {
            userAccountGroupKey = "";
        }

        return userAccountGroupKey;
    }

    /**
     * Gets the selected user account group name
     * 
     * @return
     *    - The selected user account group name
     */
    public String getUserAccountGroupName() {
        // Cleared under the same no-selection rule as the key getter, keeping name and key
        // consistent.
        if (this.getTree().getSelectionCount() == 0 || this.getTree().getSelectionCount() == -1) {
            userAccountGroupName = "";
        }

        return userAccountGroupName;
    }

    /**
     * Sets the accounts that currently exist for a user account group 
     * @param accsForUAG
     *       - An arraylist of accounts existing for the user account group 
     */
    public void setAccountsForUAG(final ArrayList<AB> accsForUAG) {
        // Keeps the list given by the caller; this class never reads it, leaving it for
        // subclasses.
        accountsForUAG = accsForUAG;
    }

    public AbstractCRUDTO getCRUDTO() {
        // This screen holds no transfer object, so null is returned and setCRUDTO ignores its
        // argument.
        return null;
    }

    public void setCRUDTO(final TransferObject crudto) {
    }

    /**
     * Sets the customer key
     * @param customerKeyIn
     *    - The customer key
     */
    public void setCustomerKey(final Long customerKeyIn) {
        // Stored for subclasses; this class does not use the key itself.
        customerKey = customerKeyIn;
    }
}
