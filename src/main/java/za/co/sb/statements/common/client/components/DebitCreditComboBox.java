/*
 * Combo box that turns its selected display text back into its i18n key, then into a
 * transaction-type code for getTOValue, with null for the INIboth choice.
 */
package za.co.sb.statements.common.client.components;

import za.co.sb.cashmanutils.common_utils.domain.TransactionType;
import za.co.sb.core.client.components.combobox.SBI18NComboBox;
import za.co.sb.core.client.components.combobox.SBI18NComboBoxModel;

/**
 * Debit Credit Combo Box.
 *
 *
 */
public class DebitCreditComboBox extends SBI18NComboBox {

   
	private static final long serialVersionUID = 7941209548233304437L;

	/**
     * constructor.
     */
    public DebitCreditComboBox() {
        super();
    }

    /**
     * constructor.
     *
     * @param keyModel key model
     */
    public DebitCreditComboBox(SBI18NComboBoxModel keyModel) {
        super(keyModel);
    }
    
    /**
     * Get selected movement type.
     *
     * @return selected movement type
     */
    public String getTOValue() {
        // An empty model returns null before any lookup of the selected item is tried.
        if (getModel().getSize() > 0) {
        	String movementType = lookupKeyFromValue((String) getSelectedItem());
		    // The literal is the receiver of equals, so a null key from the lookup falls through
		    // instead of throwing.
		    if ("INIboth".equals(movementType)) {
		        return null;
		    }
		    if ("INIdebit".equals(movementType)) {
		        return TransactionType.DEBIT.getCode();
		    }
		    
		    // Any key other than INIboth or INIdebit gives the credit code, not just a credit key.
		    return TransactionType.CREDIT.getCode();
        }
              
        return null;
    }
      
}
