package za.co.sb.core.reference.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.to.ListTransferObject;

/**
 * Stand-in for the outside client framework's list of BIC entries, which can't be had.
 */
public class BICCodeListTO extends ListTransferObject {

    private static final long serialVersionUID = 1L;

    private final List<BICCodeTO> list = new ArrayList<BICCodeTO>();

    @Override
    public List<BICCodeTO> getList() {
        return list;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void incrementList(List sublist) {
        list.addAll(sublist);
    }
}
