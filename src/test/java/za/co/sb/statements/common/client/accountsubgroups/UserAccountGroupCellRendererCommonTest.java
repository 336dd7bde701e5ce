/*
 * Defines GroupTO and GroupRenderer, which both picker tests reuse, and checks how the renderer
 * draws tree nodes. A GroupTO payload is drawn by its name. A selected selectable node is white on
 * blue. A node marked unselectable is disabled and drawn black on white even when selected. A node
 * displayed as disabled is greyed only while unselected. A plain node whose payload is not a
 * GroupTO gets the fixed text "Account Sub-Group".
 */
package za.co.sb.statements.common.client.accountsubgroups;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;

import za.co.sb.core.to.TransferObject;

class UserAccountGroupCellRendererCommonTest {

    /** A caller's account group: its name and key. */
    static class GroupTO implements TransferObject {
        private static final long serialVersionUID = 1L;
        /**
         * The name is the display text and the sort field. The key is what
         * AccountSubGroupPopupCommonTest looks up in the map.
         */
        final String name;
        final String key;

        GroupTO(String name, String key) {
            this.name = name;
            this.key = key;
        }
    }

    /** The caller's renderer: a group is drawn by its name. */
    static class GroupRenderer extends UserAccountGroupCellRendererCommon<GroupTO> {
        @Override
        protected String getAccountGroup(GroupTO accountGroupDetails) {
            return accountGroupDetails.name;
        }

        @Override
        protected boolean isUserAccountGroupDetailsTO(Object value) {
            return value instanceof GroupTO;
        }
    }

    /**
     * Uses a new JTree and renderer on every call, drawing the node as expanded, a leaf, row 0 and
     * without focus.
     */
    private static JLabel draw(Object node, boolean selected) {
        return (JLabel) new GroupRenderer().getTreeCellRendererComponent(new JTree(), node, selected, true, true, 0,
                false);
    }

    @Test
    void rendersNamesGreysUnselectableNodesAndHighlightsSelectableSelection() {
        SelectModifyingTreeNode group = new SelectModifyingTreeNode(new GroupTO("Retail", "7"));
        JLabel selected = draw(group, true);
        assertEquals("Retail", selected.getText());
        assertTrue(selected.isEnabled());
        assertEquals(Color.WHITE, selected.getForeground());
        assertEquals(Color.BLUE, selected.getBackground());

        group.setSelectable(false);
        JLabel unselectable = draw(group, true);
        assertFalse(unselectable.isEnabled());
        assertEquals(Color.BLACK, unselectable.getForeground());
        assertEquals(Color.WHITE, unselectable.getBackground());

        // A SelectModifyingTreeNode holding a String shows that string as its text.
        SelectModifyingTreeNode root = new SelectModifyingTreeNode("Account Groups");
        root.setDisplayedAsDisabled(true);
        assertFalse(draw(root, false).isEnabled());
        assertTrue(draw(root, true).isEnabled(), "a selected selectable node is not greyed");
        assertEquals("Account Groups", draw(root, false).getText());

        // An Integer inside a DefaultMutableTreeNode is neither a GroupTO nor a
        // SelectModifyingTreeNode, so the fallback text is used.
        assertEquals("Account Sub-Group", draw(new DefaultMutableTreeNode(42), false).getText());
    }
}
