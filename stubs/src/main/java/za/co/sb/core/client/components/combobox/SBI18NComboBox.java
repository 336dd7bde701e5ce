package za.co.sb.core.client.components.combobox;

/**
 * Stand-in for the outside client framework's translated combo box, which can't be had: it
 * answers the key behind a shown text.
 */
public class SBI18NComboBox extends SBJComboBox {

    private static final long serialVersionUID = 1L;

    public SBI18NComboBox() {
        super();
    }

    public SBI18NComboBox(SBI18NComboBoxModel keyModel) {
        super(keyModel);
    }

    public String lookupKeyFromValue(String value) {
        return getModel() instanceof SBI18NComboBoxModel ? ((SBI18NComboBoxModel) getModel()).keyOf(value) : null;
    }
}
