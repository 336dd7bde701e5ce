/*
 * Drives a group-picker popup the way a statements screen uses it. The subclass supplies three
 * groups, sorts them by name under one root node, and maps two group keys to account keys. The
 * popup then filters the account table to the chosen group's accounts. The test shows the screen
 * through the flow controller and clicks tree rows. It checks the visible account keys, and the
 * group name and key kept after "Add Selected" or a double-click. Finally it checks that the root
 * cannot collapse and that clearing the selection blanks both values.
 */
package za.co.sb.statements.common.client.accountsubgroups;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static za.co.sb.statements.SwingSupport.click;
import static za.co.sb.statements.SwingSupport.closeAllWindows;
import static za.co.sb.statements.SwingSupport.onEdt;
import static za.co.sb.statements.SwingSupport.press;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JTree;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import za.co.sb.core.client.components.navigation.FlowFactory;
import za.co.sb.core.datamodel.Data;
import za.co.sb.statements.common.client.accountsubgroups.UserAccountGroupCellRendererCommonTest.GroupRenderer;
import za.co.sb.statements.common.client.accountsubgroups.UserAccountGroupCellRendererCommonTest.GroupTO;

class AccountSubGroupPopupCommonTest {

    /**
     * The branch number is "0510" plus the key's first character, so key "1001" gives "05101" and
     * "2001" gives "05102". An empty key would make charAt(0) throw.
     */
    static Data account(String key, String number) {
        Data data = new Data();
        data.setValue("AccountKey", key);
        data.setValue("AccountNumber", number);
        data.setValue("Bic", "MTCOZAJJ");
        data.setValue("BranchNumber", "0510" + key.charAt(0));
        return data;
    }

    /** 12001 holds 2001 in its key but belongs to no group. */
    static List<Data> accounts() {
        // "12001" contains "2001" as a substring, so matching account keys by containment instead
        // of equality would wrongly show it under group "2".
        return Arrays.asList(account("1001", "40001"), account("1002", "40002"), account("2001", "50001"),
                account("12001", "60001"));
    }

    /** A statements screen's group picker: three groups under one root; Dormant has no accounts. */
    static class GroupPicker extends AccountSubGroupPopupCommon<GroupTO, GroupTO> {
        private static final long serialVersionUID = 1L;

        @Override
        public Object fetchInitializationData() {
            // Returned out of name order (Trading, Retail, Dormant) so the tree's order can only
            // come from the sort in getChildrenNodes. A fresh list is built on each call.
            return new ArrayList<GroupTO>(
                    Arrays.asList(new GroupTO("Trading", "2"), new GroupTO("Retail", "1"), new GroupTO("Dormant", "3")));
        }

        @Override
        @SuppressWarnings("unchecked")
        public void setInitializationDataOnScreen(Object initData) {
            // The inherited map is keyed by group key. Key "3" (Dormant) gets no entry, so
            // selecting it must show no rows.
            map.put("1", new String[] {"1001", "1002"});
            map.put("2", new String[] {"2001"});
            // All four accounts are loaded before the tree is built, so selecting a group filters
            // rows that are already in the table.
            tblCustomerAccSubGroups.getSBTable3().setData(accounts());
            setAccountSubGroupHierarchy(getChildrenNodes(getRootNode("Customer groups"), (ArrayList<GroupTO>) initData));
        }

        @Override
        public SelectModifyingTreeNode getChildrenNodes(SelectModifyingTreeNode parentNode, ArrayList<GroupTO> groups) {
            // Sorting before adding makes the children Dormant, Retail, Trading, at tree rows 1 to
            // 3 under the root at row 0.
            sortUserAccountGroupsByGroupName(groups);
            for (GroupTO group : groups) {
                parentNode.add(new SelectModifyingTreeNode(group));
            }
            return parentNode;
        }

        @Override
        protected void sortUserAccountGroupsByGroupName(List<GroupTO> groups) {
            // Uses natural String order, which is case-sensitive. A group with a null name would
            // throw NullPointerException here.
            groups.sort((a, b) -> a.name.compareTo(b.name));
        }

        @Override
        protected UserAccountGroupCellRendererCommon<GroupTO> createCellRenderer() {
            return new GroupRenderer();
        }

        @Override
        protected boolean isUserAccountGroupDetailsTO(Object node) {
            return node instanceof GroupTO;
        }

        @Override
        protected String getKeyFromUserAccountGroupDetailsTO(GroupTO group) {
            return group.key;
        }

        @Override
        protected String getAccountGroupFromUserAccountGroupDetailsTO(GroupTO group) {
            return group.name;
        }

        /**
         * Collects AccountKey from each visible row in view order. It reads Swing state, so
         * callers run it through onEdt.
         */
        List<String> shownAccountKeys() {
            List<String> keys = new ArrayList<String>();
            for (int row = 0; row < tblCustomerAccSubGroups.getSBTable3().getRowCount(); row++) {
                keys.add(tblCustomerAccSubGroups.getSBTable3().getDataForRow(row).getValue("AccountKey"));
            }
            return keys;
        }
    }

    @AfterEach
    void closeWindows() {
        closeAllWindows();
    }

    @Test
    void clickingAGroupFiltersItsAccountsAndAddSelectedOrDoubleClickKeepsIt() {
        GroupPicker picker = new GroupPicker();
        FlowFactory.getInstance().getFlowController().showScreen(picker);
        JTree tree = onEdt(picker::getTree);
        // Four rows only while the root is expanded and showing its three children.
        assertEquals(4, (int) onEdt(tree::getRowCount), "root, Dormant, Retail, Trading");

        // A single click on row 1, which is Dormant.
        click(tree, onEdt(() -> tree.getRowBounds(1)), 1);
        assertEquals(Collections.emptyList(), onEdt(picker::shownAccountKeys), "a group with no accounts");
        click(tree, onEdt(() -> tree.getRowBounds(2)), 1);
        assertEquals(Arrays.asList("1001", "1002"), onEdt(picker::shownAccountKeys));
        // "Add Selected" keeps the single-clicked group, Retail with key "1", as the popup's
        // result.
        press(picker, "Add Selected");
        assertEquals("Retail", onEdt(picker::getUserAccountGroupName));
        assertEquals("1", onEdt(picker::getUserAccountGroupKey));

        // A double-click on row 3 (Trading) both filters the table and keeps the group, without
        // pressing "Add Selected".
        click(tree, onEdt(() -> tree.getRowBounds(3)), 2);
        assertEquals(Collections.singletonList("2001"), onEdt(picker::shownAccountKeys), "not 12001");
        assertEquals("Trading", onEdt(picker::getUserAccountGroupName));
        assertEquals("2", onEdt(picker::getUserAccountGroupKey));

        // Runs in one event-thread block. The root refuses to collapse, and with no selection the
        // name and key read back as empty strings rather than null.
        onEdt(() -> {
            tree.collapseRow(0);
            assertTrue(tree.isExpanded(0), "the root does not collapse");
            tree.clearSelection();
            assertEquals("", picker.getUserAccountGroupName());
            assertEquals("", picker.getUserAccountGroupKey());
        });
    }
}
