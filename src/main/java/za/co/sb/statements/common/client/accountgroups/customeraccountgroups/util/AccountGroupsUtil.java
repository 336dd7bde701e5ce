package za.co.sb.statements.common.client.accountgroups.customeraccountgroups.util;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.client.components.containers.SBPanel;
import za.co.sb.core.client.components.dialog.SBI18NDisplayDialog;
import za.co.sb.core.client.components.navigation.SBMessage;
import za.co.sb.core.client.internationalizer.Internationalizer;
import za.co.sb.core.datamodel.Data;

/**
 * Class to help validate Statement group and sub group names
 */
public class AccountGroupsUtil {

    /**
     * <p>
     * Used to check for invalid characters in a group or sub-group name
     *
     * @param groupOrSubGrpName name to check
     * @return true if the name contains '#', '/', '=', '>' or '<'
     */
    public static boolean isAccountGroupNameOrSubGrpInValid(String groupOrSubGrpName) {
        // Each forbidden character is checked separately, so their order does not change the
        // result; for example "A/B" is invalid. A null name throws NullPointerException.
        if (-1 != groupOrSubGrpName.indexOf('#'))
            return true;
        if (-1 != groupOrSubGrpName.indexOf('/'))
            return true;
        if (-1 != groupOrSubGrpName.indexOf('='))
            return true;
        if (-1 != groupOrSubGrpName.indexOf('>'))
            return true;
        if (-1 != groupOrSubGrpName.indexOf('<'))
            return true;
        return false;
    }

    /**
     * <p>
     * Used to validate an account group
     * <p>
     * It will compare an account group name to already existing names
     * It will make sure it does not contain any 'unauthorised' characters
     *
     * @param panel          panel from which is called.  Used to expose panel level messages
     * @param listofAccounts   list of account group names that already exist
     * @param newAccountGroupName name to validate
     * @return true if the name is valid
     */
    public static boolean validateAccountGroupName(SBPanel panel, List<String> listofAccounts, String newAccountGroupName) {
        // Check if the name already exists
        if (itemExistInListCaseInsensitive(listofAccounts, newAccountGroupName)) {
            // The duplicate check runs before the character check, so a name that fails both shows
            // only the duplicate message. The match ignores case, so "sales" is rejected when
            // "Sales" exists.
            SBMessage errMsg[] = new SBMessage[1];
            String params[] = {newAccountGroupName};
            errMsg[0] = new SBMessage(0, "ERRduplicateAccGrpName", params);
            panel.setMessage(errMsg[0]);
            return false;
        }
        // Check for invalid characters
        if (isAccountGroupNameOrSubGrpInValid(newAccountGroupName)) {
            SBMessage errMsg[] = new SBMessage[1];
            String params[] = {newAccountGroupName, newAccountGroupName};
            errMsg[0] = new SBMessage(0, "ERRinvalidAccGrpName", params);
            panel.setMessage(errMsg[0]);
            return false;
        }
        return true;
    }

    /**
     * <p>
     * Used to validate an Account Sub-Group name with a CASE SENSITIVE check
     *
     * @param panel        panel from which is called.  Used to expose panel level messages
     * @param listofAccounts list of sub-account group names that already exist
     * @param newSubGroupName name to validate
     * @return true if the name is valid
     */
    public static boolean validateAccountSubGroupNameCaseSensitive(SBPanel panel, List<String> listofAccounts, String newSubGroupName) {
        // The empty check must come first because the next line calls trim() on the name. The
        // first failing check sets the panel message and stops, so only one message is shown.
        if (emptyOrNullValueCheck(panel, newSubGroupName))
            return false;
        // Uniqueness is tested on the trimmed name, so " Team A " is a duplicate of "Team A". The
        // character check below gets the untrimmed name, which has the same forbidden characters.
        if (uniquenessCheckCaseSensitive(panel, listofAccounts, newSubGroupName.trim()))
            return false;
        if (validityCheck(panel, newSubGroupName))
            return false;
        return true;
    }

    /**
     * <p>
     * Used to validate an Account Sub-Group name with a CASE INSENSITIVE check
     *
     * @param panel        panel from which is called.  Used to expose panel level messages
     * @param listofAccounts list of sub-account group names that already exist
     * @param newSubGroupName name to validate
     * @return true if the name is valid
     */

    public static boolean validateAccountSubGroupNameCaseInsensitive(SBPanel panel, List<String> listofAccounts, String newSubGroupName) {
        if (emptyOrNullValueCheck(panel, newSubGroupName))
            return false;
        // This is the same order as the case sensitive variant, but "team a" here also matches an
        // existing "Team A".
        if (uniquenessCheckCaseInsensitive(panel, listofAccounts, newSubGroupName.trim()))
            return false;
        if (validityCheck(panel, newSubGroupName))
            return false;
        return true;
    }

    /**
     * <p>
     * Checks whether the input is null or empty and shows a mandatory field message if so
     *
     * @param panel        panel from which is called.  Used to expose panel level messages
     * @param newSubGroupName , checks for INPUT field
     * @return true if the input is null or empty
     */
    private static boolean emptyOrNullValueCheck(SBPanel panel, String newSubGroupName) {
        // A name of only whitespace, such as "   ", is treated as empty.
        if (newSubGroupName == null || "".equals(newSubGroupName.trim())) {
            SBMessage errMsg[] = new SBMessage[1];
            // The message parameter is the localised field label, not the entered name.
            String params[] = {Internationalizer.getInstance().retrieveValue("INIsubGroupName")};
            errMsg[0] = new SBMessage(0, "ERRmandatoryField", params);
            panel.setMessage(errMsg[0]);
            return true;
        }
        return false;

    }

    /**
     * <P>
     * Input validity check for invalid characters
     *
     * @param panel        panel from which is called.  Used to expose panel level messages
     * @param newSubGroupName name to check
     * @return true if the INPUT contains invalid characters
     */
    private static boolean validityCheck(SBPanel panel, String newSubGroupName) {
        // Check for invalid characters
        if (isAccountGroupNameOrSubGrpInValid(newSubGroupName)) {
            SBMessage errMsg[] = new SBMessage[1];
            String params[] = {newSubGroupName, newSubGroupName};
            errMsg[0] = new SBMessage(0, "ERRinvalidSubGrpName", params);
            panel.setMessage(errMsg[0]);
            return true;
        }
        return false;
    }

    /**
     * <p>
     * Input uniqueness check, with a Case Sensitive check
     *
     * @param panel        panel from which is called.  Used to expose panel level messages
     * @param listofAccounts list of Account Sub-Group names to compare
     * @param newSubGroupName name to check
     * @return true if the name already exists
     */
    private static boolean uniquenessCheckCaseSensitive(SBPanel panel, List<String> listofAccounts, String newSubGroupName) {
        // Check if the name already exists
        if (itemExistInListCaseSensitive(listofAccounts, newSubGroupName.trim())) {
            SBMessage errMsg[] = new SBMessage[1];
            String params[] = {newSubGroupName};
            errMsg[0] = new SBMessage(0, "ERRduplicateSubGrpName", params);
            panel.setMessage(errMsg[0]);
            return true;
        }
        return false;
    }

    /**
     * <p>
     * Input uniqueness check, with a Case InSensitive check
     *
     * @param panel        panel from which is called.  Used to expose panel level messages
     * @param listofAccounts list of Account Sub-Group names to compare
     * @param newSubGroupName name to check
     * @return true if the name already exists
     */
    private static boolean uniquenessCheckCaseInsensitive(SBPanel panel, List<String> listofAccounts, String newSubGroupName) {
        // Check if the name already exists
        if (itemExistInListCaseInsensitive(listofAccounts, newSubGroupName.trim())) {
            SBMessage errMsg[] = new SBMessage[1];
            String params[] = {newSubGroupName};
            errMsg[0] = new SBMessage(0, "ERRduplicateSubGrpName", params);
            panel.setMessage(errMsg[0]);
            return true;
        }
        return false;
    }

    /************* Messages *************/
    public static boolean showWarnMessForRemovalOfAccounts() {
        boolean returnValue = false;
        String options[] = {"INIdelete", "INIcancel"};
        // Only option index 0 ("INIdelete") returns true. Cancel or any other result returns
        // false.
        int optionSelected = SBI18NDisplayDialog.showI18NOptionsDialog("INIdeleteAccFromSubGrpConfirmMessage", "INIwarning", 0, 2, options);
        if (optionSelected == 0) {
            returnValue = true;
        }
        return returnValue;
    }

    /**
     * This is a shallow copy: a new list holding the same Data instances. A null input returns
     * null.
     */
    public static ArrayList<Data> getCopyOFListObject(List<Data> listOfAccounts) {
        ArrayList<Data> copy = new ArrayList<>();
        if (listOfAccounts == null) {
            return null;
        }
        for (Data element : listOfAccounts) {
            copy.add(element);
        }
        return copy;
    }

    /**
     * Shows an options dialog warning the user about unsaved data
     *
     * @param focusPanel
     * @return true if the user choose "Yes" option
     */
    public static boolean showWarningMessforUnsavedData(SBPanel focusPanel) {
        boolean returnValue = false;
        String options[] = {"INIyes", "INIno"};
        // Only option index 0 ("INIyes") returns true. Choosing "INIno" or any other result
        // returns false.
        int optionSelected = SBI18NDisplayDialog.showI18NOptionsDialog("INIcancelAccGroupConfirmMessage", "INIwarning", 0, 2, options);
        if (optionSelected == 0) {
            returnValue = true;
        }
        return returnValue;
    }

    public static boolean showWarningMessageForDeleteAccSubGrp(SBPanel focusPanel, String subGrpName) {
        boolean returnValue = false;
        String params[] = {subGrpName, subGrpName};
        String options[] = {"INIdelete", "INIcancel"};
        SBMessage sbMsg = new SBMessage(2, "MSGdeleteAcctSubGroup", params);
        // Only option index 0 ("INIdelete") confirms the delete.
        int optionSelected = SBI18NDisplayDialog.showI18NOptionsDialog(sbMsg, "INIwarning", 0, 2, options);
        if (optionSelected == 0) {
            returnValue = true;
        }
        return returnValue;
    }


    /**
     * <p>
     * Method for comparing a string to a masterList of strings.  Case Sensitive
     *
     * @param masterList of strings
     * @param itemName   to compare
     * @return returns true if the item exist in the Master List
     */
    private static boolean itemExistInListCaseSensitive(List<String> masterList, String itemName) {
        boolean bitemExist = false;
        // A null name, or a null or empty list, counts as "not found".
        if (itemName == null || masterList == null || masterList.size() == 0)
            return bitemExist;
        for (String aMasterList : masterList) {
            // equals is false for null entries, so a null entry in the list never matches.
            if (itemName.equals(aMasterList))
                return true;
        }
        return bitemExist;
    }

    /**
     * <p>
     * Method for comparing a string to a masterList of strings.  Case InSensitive
     *
     * @param masterList of strings
     * @param itemName   to compare
     * @return returns true if the item exist in the Master List
     */
    private static boolean itemExistInListCaseInsensitive(List<String> masterList, String itemName) {
        boolean bitemExist = false;
        if (itemName == null || masterList == null || masterList.size() == 0)
            return bitemExist;
        for (String aMasterList : masterList) {
            // equalsIgnoreCase is false for null entries, so a null entry never matches.
            if (itemName.equalsIgnoreCase(aMasterList))
                return true;
        }
        return bitemExist;
    }


    /**
     * Compares two data objects by their agreement account key
     *
     * @param data1
     * @param data2
     * @return true if both agreement account keys are equal
     */
    public static boolean compareData(Data data1, Data data2) {
        boolean result = false;
        String sAgreementAccountKey1 = data1.getValue("AgreementAccountKey");
        String sAgreementAccountKey2 = data2.getValue("AgreementAccountKey");
        // The keys are compared as numbers, not text, so "007" and "7" are equal. A value that is
        // not a decimal long throws NumberFormatException.
        Long lAgreementAccountKey1 = Long.parseLong(sAgreementAccountKey1);
        Long lAgreementAccountKey2 = Long.parseLong(sAgreementAccountKey2);
        if ((lAgreementAccountKey1.equals(lAgreementAccountKey2))){
            return true;
        }
        return result;
    }

}
