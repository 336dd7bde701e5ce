package za.co.sb.core.client.components.border;

/**
 * Stand-in for the outside client framework's titled border of a mandatory section, which can't
 * be had.
 */
public class SBI18NMandatoryTitledBorder extends SBI18NTitledBorder {

    private static final long serialVersionUID = 1L;

    public SBI18NMandatoryTitledBorder(String key) {
        super(key);
    }
}
