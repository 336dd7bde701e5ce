package za.co.sb.core.client.components.combobox;

import javax.swing.DefaultComboBoxModel;

import za.co.sb.core.client.internationalizer.Internationalizer;

/**
 * Stand-in for the outside client framework's translated combo model, which can't be had: it
 * shows the translated texts of its keys and knows the key of each text.
 */
public class SBI18NComboBoxModel extends DefaultComboBoxModel<Object> {

    private static final long serialVersionUID = 1L;

    private final String[] keys;

    public SBI18NComboBoxModel(String[] keys) {
        this.keys = keys.clone();
        for (String key : keys) {
            addElement(Internationalizer.getInstance().retrieveValue(key));
        }
    }

    String keyOf(Object text) {
        int index = getIndexOf(text);
        return index < 0 ? null : keys[index];
    }
}
