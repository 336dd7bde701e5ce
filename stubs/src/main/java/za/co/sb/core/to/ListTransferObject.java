package za.co.sb.core.to;

import java.util.List;

/**
 * Stand-in for the outside client framework's transfer object that carries a list, which can't be
 * had: the list arrives in parts, each appended with incrementList.
 */
public abstract class ListTransferObject implements TransferObject {

    private static final long serialVersionUID = 1L;

    public abstract List<?> getList();

    @SuppressWarnings("rawtypes")
    public abstract void incrementList(List sublist);
}
