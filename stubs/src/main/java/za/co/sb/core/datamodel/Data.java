package za.co.sb.core.datamodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the outside client framework's data row, which can't be had: string values by key,
 * in the order they were set.
 */
public class Data implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Map<String, String> values = new LinkedHashMap<String, String>();

    public void setValue(String key, String value) {
        values.put(key, value);
    }

    public String getValue(String key) {
        return values.get(key);
    }

    public List<String> getValueKeyList() {
        return new ArrayList<String>(values.keySet());
    }
}
