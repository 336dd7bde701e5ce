package za.co.sb.core.to;

/**
 * Stand-in for the outside client framework's base of create/update/delete requests, which can't
 * be had.
 */
public abstract class AbstractCRUDTO implements TransferObject {

    private static final long serialVersionUID = 1L;
}
