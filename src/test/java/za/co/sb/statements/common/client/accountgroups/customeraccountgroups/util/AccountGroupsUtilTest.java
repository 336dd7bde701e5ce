/*
 * Checks the account group helpers by what they leave behind. Name validators return false and put
 * a message key and parameters on an SBPanel. Confirmation dialogs are answered by pressing real
 * JOptionPane buttons. The data helpers compare account keys, copy lists and capture sub-group
 * keys. Confirmations block until answered, so each one starts on another thread while the test
 * finds the dialog and clicks.
 */
package za.co.sb.statements.common.client.accountgroups.customeraccountgroups.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static za.co.sb.statements.SwingSupport.press;
import static za.co.sb.statements.SwingSupport.waitForShowing;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;

import za.co.sb.core.client.components.containers.SBPanel;
import za.co.sb.core.datamodel.Data;

class AccountGroupsUtilTest {

    /**
     * JUnit creates a new instance for each test method by default, so no panel message carries
     * over from another test.
     */
    private final SBPanel panel = new SBPanel();
    private final List<String> existing = Arrays.asList("Team A", "Payroll");

    private String messageKey() {
        return panel.getMessage() == null ? null : panel.getMessage().getKey();
    }

    @Test
    void groupNamesAreCheckedForDuplicatesIgnoringCaseThenForbiddenCharacters() {
        // The duplicate check ignores case, so payroll matches Payroll, and the message parameter
        // is the name as typed.
        assertFalse(AccountGroupsUtil.validateAccountGroupName(panel, existing, "payroll"));
        assertEquals("ERRduplicateAccGrpName", messageKey());
        assertArrayEquals(new String[] {"payroll"}, panel.getMessage().getParams());
        // Each of #, /, =, > and < makes a name invalid on its own.
        for (String name : new String[] {"A#B", "A/B", "A=B", "A>B", "A<B"}) {
            assertFalse(AccountGroupsUtil.validateAccountGroupName(panel, existing, name), name);
            assertEquals("ERRinvalidAccGrpName", messageKey());
        }
        // Reset first, so the null check shows that the valid name added no message of its own.
        panel.resetMessage();
        assertTrue(AccountGroupsUtil.validateAccountGroupName(panel, existing, "Savings"));
        assertNull(messageKey());
    }

    @Test
    void subGroupNamesMustBeGivenUniqueAndFreeOfForbiddenCharacters() {
        // Whitespace-only and null names both count as missing, and the mandatory message names
        // the field.
        assertFalse(AccountGroupsUtil.validateAccountSubGroupNameCaseSensitive(panel, existing, "   "));
        assertEquals("ERRmandatoryField", messageKey());
        assertArrayEquals(new String[] {"Sub-Group Name"}, panel.getMessage().getParams());
        assertFalse(AccountGroupsUtil.validateAccountSubGroupNameCaseInsensitive(panel, existing, null));
        assertEquals("ERRmandatoryField", messageKey());

        // Surrounding spaces are trimmed before the duplicate check, so " Team A " matches Team A.
        assertFalse(AccountGroupsUtil.validateAccountSubGroupNameCaseSensitive(panel, existing, " Team A "));
        assertEquals("ERRduplicateSubGrpName", messageKey());
        panel.resetMessage();
        // The case-sensitive check accepts team a, while the case-insensitive one rejects it as a
        // duplicate.
        assertTrue(AccountGroupsUtil.validateAccountSubGroupNameCaseSensitive(panel, existing, "team a"));
        assertNull(messageKey());
        assertFalse(AccountGroupsUtil.validateAccountSubGroupNameCaseInsensitive(panel, existing, "team a"));
        assertEquals("ERRduplicateSubGrpName", messageKey());

        assertFalse(AccountGroupsUtil.validateAccountSubGroupNameCaseSensitive(panel, existing, "Q1/Q2"));
        assertEquals("ERRinvalidSubGrpName", messageKey());
        assertFalse(AccountGroupsUtil.validateAccountSubGroupNameCaseInsensitive(panel, existing, "<new>"));
        assertEquals("ERRinvalidSubGrpName", messageKey());
    }

    /** Asks on another thread, as a screen's action would, and presses the dialog's button. */
    private boolean answer(Supplier<Boolean> confirmation, String button, String expectedText) throws Exception {
        // supplyAsync runs the confirmation on the common pool, so the modal dialog blocks that
        // thread and not the test; get then returns the answer once the button is pressed.
        CompletableFuture<Boolean> result = CompletableFuture.supplyAsync(confirmation);
        JOptionPane dialog = waitForShowing(JOptionPane.class);
        // The message text is checked before answering, so a dialog from a different prompt fails
        // the test.
        assertEquals(expectedText, dialog.getMessage());
        // The button is looked up by its text anywhere in the dialog's window.
        press(SwingUtilities.getWindowAncestor(dialog), button);
        return result.get();
    }

    @Test
    void confirmationsAnswerTrueOnlyForTheirFirstOption() throws Exception {
        // Delete is the first option and gives true; Cancel and No give false.
        assertTrue(answer(AccountGroupsUtil::showWarnMessForRemovalOfAccounts, "Delete",
                "Remove the selected accounts from the sub-group?"));
        assertFalse(answer(AccountGroupsUtil::showWarnMessForRemovalOfAccounts, "Cancel",
                "Remove the selected accounts from the sub-group?"));
        assertFalse(answer(() -> AccountGroupsUtil.showWarningMessforUnsavedData(panel), "No",
                "You have unsaved changes. Do you want to discard them?"));
        assertTrue(answer(() -> AccountGroupsUtil.showWarningMessageForDeleteAccSubGrp(panel, "Payroll"), "Delete",
                "Delete the account sub-group Payroll and all its accounts?"));
    }

    private static Data account(String key) {
        Data data = new Data();
        data.setValue("AgreementAccountKey", key);
        return data;
    }

    @Test
    void accountDataHelpers() {
        // Keys 007 and 7 compare equal, so account keys are compared as numbers, not as text.
        assertTrue(AccountGroupsUtil.compareData(account("007"), account("7")));
        assertFalse(AccountGroupsUtil.compareData(account("7"), account("8")));

        // Null in gives null out; otherwise the copy holds equal elements in a different list.
        assertNull(AccountGroupsUtil.getCopyOFListObject(null));
        List<Data> accounts = Arrays.asList(account("1"), account("2"));
        List<Data> copy = AccountGroupsUtil.getCopyOFListObject(accounts);
        assertEquals(accounts, copy);
        assertNotSame(accounts, copy);

        NodeSubGroup subGroup = new NodeSubGroup();
        subGroup.setUserAcountGroupKey(5L);
        subGroup.setParentUserAccountGroupKey(1L);
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(subGroup);
        AccountSubGroupNode groupNode = new AccountSubGroupNode(node, 3);
        // Changing the sub-group's key after construction leaves the node's value at 5, while the
        // tree node itself is held by reference.
        subGroup.setUserAcountGroupKey(6L);
        assertEquals(Long.valueOf(5), groupNode.getUserAccountGroupKey(), "the keys are copied once");
        assertEquals(Long.valueOf(1), groupNode.getParentUserAccountGroupKey());
        assertSame(node, groupNode.getAccountSubGroupNode());
    }
}
