package za.co.sb.core.reference.to;

import za.co.sb.core.to.TransferObject;

/**
 * Stand-in for the outside client framework's BIC lookup query, which can't be had.
 */
public class BICCodeQueryTO implements TransferObject {

    private static final long serialVersionUID = 1L;

    private String bicSwift;

    public String getBicSwift() {
        return bicSwift;
    }

    public void setBicSwift(String bicSwift) {
        this.bicSwift = bicSwift;
    }
}
