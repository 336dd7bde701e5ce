/*
 * Exercises the movements variant of the account picker. Its tree holds one node per group name
 * plus a trailing "None" node that shows every account. Selecting one table row and pressing "Add
 * Selected" exposes that account's key, number, BIC and branch. The subclass creates the nodes
 * through getRootNode and fills the inherited map keyed by group name. populateSubGroups loads the
 * same four accounts as the other picker test. The tests cover filtering, the button being enabled
 * only with a row selected, a group without accounts, and the "No data found." message when there
 * are no groups.
 */
package za.co.sb.statements.common.client.accountsubgroups;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static za.co.sb.statements.SwingSupport.click;
import static za.co.sb.statements.SwingSupport.clickCell;
import static za.co.sb.statements.SwingSupport.closeAllWindows;
import static za.co.sb.statements.SwingSupport.find;
import static za.co.sb.statements.SwingSupport.onEdt;
import static za.co.sb.statements.SwingSupport.press;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import za.co.sb.core.client.components.navigation.FlowFactory;
import za.co.sb.core.client.components.table.SBTable3;
import za.co.sb.core.to.TransferObject;
import za.co.sb.statements.common.client.accountsubgroups.UserAccountGroupCellRendererCommonTest.GroupRenderer;
import za.co.sb.statements.common.client.accountsubgroups.UserAccountGroupCellRendererCommonTest.GroupTO;

class AccountSubGroupPopupForMovementsCommonTest {

    /** A movements screen's account picker: one tree node per group, groups 1 and 2 with their accounts in the map. */
    static class MovementsPicker extends AccountSubGroupPopupForMovementsCommon {
        private static final long serialVersionUID = 1L;
        /**
         * Fixed at construction and handed back unchanged. The tests expect Retail above Trading
         * even though Trading is passed first.
         */
        private final List<GroupTO> groups;

        MovementsPicker(GroupTO... groups) {
            this.groups = Arrays.asList(groups);
        }

        @Override
        public Object fetchInitializationData() {
            return groups;
        }

        @Override
        protected void createTree(Object dataFromFetch) {
            // The node returned by getRootNode is not kept here. Unlike the other picker, the map
            // is keyed by group name. Only keys "1" and "2" get accounts, and any other key gets
            // no entry.
            for (Object group : (List<?>) dataFromFetch) {
                String name = ((GroupTO) group).name;
                getRootNode(name);
                if ("1".equals(((GroupTO) group).key)) {
                    map.put(name, new String[] {"1001", "1002"});
                } else if ("2".equals(((GroupTO) group).key)) {
                    map.put(name, new String[] {"2001"});
                }
            }
        }

        @Override
        protected UserAccountGroupCellRendererCommon<? extends TransferObject> createCellRenderer() {
            return new GroupRenderer();
        }

        @Override
        protected String getAccountKeyFromNodeObject(Object nodeObject) {
            // The node object is cast straight to String, so a node carrying any other type throws
            // ClassCastException.
            return (String) nodeObject;
        }

        @Override
        protected void populateSubGroups(SBTable3 table) {
            table.setData(AccountSubGroupPopupCommonTest.accounts());
        }

        List<String> shownAccountKeys() {
            // Takes the first SBTable3 found inside the picker, using an accept-all filter. It
            // reads Swing state, so it runs through onEdt.
            SBTable3 table = find(this, SBTable3.class, t -> true);
            List<String> keys = new ArrayList<String>();
            for (int row = 0; row < table.getRowCount(); row++) {
                keys.add(table.getDataForRow(row).getValue("AccountKey"));
            }
            return keys;
        }
    }

    @AfterEach
    void closeWindows() {
        closeAllWindows();
    }

    @Test
    void clickingAGroupFiltersNoneShowsAllAndAddSelectedKeepsTheAccount() {
        MovementsPicker picker = new MovementsPicker(new GroupTO("Trading", "2"), new GroupTO("Retail", "1"));
        FlowFactory.getInstance().getFlowController().showScreen(picker);
        JTree tree = onEdt(() -> find(picker, JTree.class, t -> true));
        SBTable3 table = onEdt(() -> find(picker, SBTable3.class, t -> true));
        // The button is found by its exact text, so a changed label would make the lookup fail.
        AbstractButton addSelected = onEdt(
                () -> find(picker, AbstractButton.class, b -> "Add Selected".equals(b.getText())));
        assertEquals(4, (int) onEdt(tree::getRowCount), "root, Retail, Trading, None");

        // Row 2 is Trading, so only account 2001 is shown and 12001 is not.
        click(tree, onEdt(() -> tree.getRowBounds(2)), 1);
        assertEquals(Collections.singletonList("2001"), onEdt(picker::shownAccountKeys), "not 12001");
        // Row 3 is "None": all four accounts come back in load order. The button stays disabled
        // because no table row is selected yet.
        click(tree, onEdt(() -> tree.getRowBounds(3)), 1);
        assertEquals(Arrays.asList("1001", "1002", "2001", "12001"), onEdt(picker::shownAccountKeys));
        assertFalse(onEdt(addSelected::isEnabled));

        // Row 1 in the "None" view is account 1002, and selecting it enables "Add Selected".
        clickCell(table, 1, 0);
        assertTrue(onEdt(addSelected::isEnabled));
        press(picker, "Add Selected");
        // The key comes back as a Long parsed from "1002". The branch "05101" comes from the
        // account builder using the key's first character '1'.
        assertEquals(Long.valueOf(1002), picker.getSelectedAccountKey());
        assertEquals("40002", picker.getSelectedAccountNumber());
        assertEquals("MTCOZAJJ", picker.getSelectedBic());
        assertEquals("05101", picker.getSelectedBranchNumber());
        // A null message means no error was shown after the add.
        assertEquals(null, onEdt(picker::getMessage));

        onEdt(() -> tree.collapseRow(0));
        assertTrue(onEdt(() -> tree.isExpanded(0)), "the root does not collapse");
    }

    @Test
    void aGroupWithNoAccountsShowsNoRows() {
        // Dormant (key "3") gets no map entry. The rows are root, Dormant, Retail, None.
        MovementsPicker picker = new MovementsPicker(new GroupTO("Dormant", "3"), new GroupTO("Retail", "1"));
        FlowFactory.getInstance().getFlowController().showScreen(picker);
        JTree tree = onEdt(() -> find(picker, JTree.class, t -> true));

        click(tree, onEdt(() -> tree.getRowBounds(1)), 1);
        assertTrue(onEdt(picker::shownAccountKeys).isEmpty());
        // Row 3 is "None", which lists all accounts again after the empty group.
        click(tree, onEdt(() -> tree.getRowBounds(3)), 1);
        assertEquals(4, onEdt(picker::shownAccountKeys).size(), "None shows every account again");
    }

    @Test
    void noGroupsGivesTheNoDataMessage() {
        // With no groups, the message appears on a label of the enclosing window, not inside the
        // picker.
        MovementsPicker picker = new MovementsPicker();
        FlowFactory.getInstance().getFlowController().showScreen(picker);
        assertNotNull(onEdt(() -> find(SwingUtilities.getWindowAncestor(picker), JLabel.class,
                l -> "No data found.".equals(l.getText()))), "the window's message line shows the message");
        assertTrue(onEdt(picker::shownAccountKeys).isEmpty());
    }
}
