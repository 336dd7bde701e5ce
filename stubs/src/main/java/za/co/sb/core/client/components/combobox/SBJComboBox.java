package za.co.sb.core.client.components.combobox;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * Stand-in for the outside client framework's combo box, which can't be had.
 */
public class SBJComboBox extends JComboBox<Object> {

    private static final long serialVersionUID = 1L;

    public SBJComboBox() {
        this(new DefaultComboBoxModel<Object>());
    }

    @SuppressWarnings("unchecked")
    public SBJComboBox(ComboBoxModel<?> model) {
        super((ComboBoxModel<Object>) model);
    }
}
