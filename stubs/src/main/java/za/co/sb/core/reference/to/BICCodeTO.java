package za.co.sb.core.reference.to;

import za.co.sb.core.to.TransferObject;

/**
 * Stand-in for the outside client framework's BIC entry, which can't be had.
 */
public class BICCodeTO implements TransferObject {

    private static final long serialVersionUID = 1L;

    private final String institutionName;

    public BICCodeTO(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getInstitutionName() {
        return institutionName;
    }
}
