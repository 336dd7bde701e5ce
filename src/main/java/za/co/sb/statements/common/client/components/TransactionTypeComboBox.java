package za.co.sb.statements.common.client.components;

import za.co.sb.core.client.components.combobox.SBI18NComboBox;
import za.co.sb.core.client.components.combobox.SBI18NComboBoxModel;

/**
 * Transaction Type Combo Box.
 *
 *
 */
public class TransactionTypeComboBox extends SBI18NComboBox {

   
	private static final long serialVersionUID = 7399637975465059142L;

	/**
     * constructor.
     */
    public TransactionTypeComboBox() {
        super();
    }

    /**
     * constructor.
     *
     * @param keyModel key model
     */
    public TransactionTypeComboBox(SBI18NComboBoxModel keyModel) {
        super(keyModel);
    }

    /**
     * Get selected movement type.
     *
     * @return selected movement type
     */
    public String getTOValue() {
        // Returns null for an empty list or the INIall entry. Any other key loses its first three
        // characters, so "INIabc" yields "abc", and must therefore be at least three characters
        // long.
        if (getModel().getSize() > 0) {
        	String transType = lookupKeyFromValue((String) getSelectedItem());
		    if (transType.equals("INIall")) {
		        return null;
		    }
		    
		    // strip the three character key prefix
		    return transType.substring(3, transType.length());
        }
              
        return null;
    }
     
}
