package za.co.sb.statements.common.client.accountgroups;

import za.co.sb.core.client.components.button.SBI18NButton;
import za.co.sb.core.client.components.button.SBNavButton;
import za.co.sb.core.client.components.combobox.SBJComboBox;
import za.co.sb.core.client.components.containers.SBPanel;
import za.co.sb.core.client.components.table.SBScrollableTable3;

/**
 * Abstract panel exposing the components of an account groups tab
 */

public abstract class AbstractAccountGroupsTabClass extends SBPanel {

    /******* Methods for the Account Group ************/

    public abstract SBI18NButton getBtnRemoveSelected();

    /**
     * Subclasses supply the concrete components, so code using an account groups tab works against
     * these getters rather than a particular panel layout.
     */
    public abstract SBNavButton getBtnAddAccounts();

    public abstract SBScrollableTable3 getTblCustomerAccGroups();

    public abstract SBJComboBox getCbxServiceAgreement();
}
