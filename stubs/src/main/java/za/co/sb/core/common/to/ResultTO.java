package za.co.sb.core.common.to;

import za.co.sb.core.to.TransferObject;

/**
 * Stand-in for the outside client framework's answer to a create/update/delete request, which
 * can't be had.
 */
public class ResultTO implements TransferObject {

    private static final long serialVersionUID = 1L;
}
