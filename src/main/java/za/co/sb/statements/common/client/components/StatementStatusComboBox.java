/*
 * Combo box for a statement status. getTOValue maps the selected display text, via its i18n key,
 * to a one-letter code. getUiValue returns the display text itself. Both return null for an empty
 * model or the INIboth key.
 */
package za.co.sb.statements.common.client.components;

import za.co.sb.core.client.components.combobox.SBI18NComboBox;
import za.co.sb.core.client.components.combobox.SBI18NComboBoxModel;

/**
 * Statement Status Combo Box.
 */
public class StatementStatusComboBox extends SBI18NComboBox {

    /**
     * Same text as the key carried by ExportType.FINAL.
     */
    private static final String INI_FINAL = "INIfinal";

    /**
     * Constructor.
     */
    public StatementStatusComboBox() {
        super();
    }

    /**
     * Constructor.
     *
     * @param keyModel key model
     */
    public StatementStatusComboBox(SBI18NComboBoxModel keyModel) {
        super(keyModel);
    }



    public String getTOValue() {
        if (getModel().getSize() > 0) {
            String movementType = lookupKeyFromValue((String) getSelectedItem());
            // Here equals is called on the looked-up key, so this line needs the lookup to return
            // a non-null key.
            if (movementType.equals("INIboth")) {
                return null;
            }
            if (movementType.equals(INI_FINAL)) {
                return "F";
            }
            // Any key other than INIboth and INIfinal, such as INIinterim, gives I.
            return "I";
        }
        return null;
    }

    
    public String getUiValue() {
        if (getModel().getSize() > 0) {
            String movementType = lookupKeyFromValue((String) getSelectedItem());
            if (movementType.equals("INIboth")) {
                return null;
            }

            // Returns the shown text rather than its key.
            return (String) getSelectedItem();
        }
        return null;
    }
    
}
