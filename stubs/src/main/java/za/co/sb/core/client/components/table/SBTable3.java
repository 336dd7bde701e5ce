package za.co.sb.core.client.components.table;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the outside client framework's table built from an XML layout, which can't be had.
 * The layout holds one {@code <column key="..." header="i18n key" type="string|date|amount"/>} per
 * column; a null layout gives a table with no columns.
 */
public class SBTable3 extends SBAbstractTable3 {

    private static final long serialVersionUID = 1L;

    public SBTable3(InputStream layout) {
        super(readColumns(layout));
    }

    private static List<String[]> readColumns(InputStream layout) {
        List<String[]> columns = new ArrayList<String[]>();
        if (layout == null) {
            return columns;
        }
        try {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(layout)
                    .getElementsByTagName("column");
            for (int i = 0; i < nodes.getLength(); i++) {
                Element column = (Element) nodes.item(i);
                String type = column.getAttribute("type");
                columns.add(new String[] {column.getAttribute("key"), column.getAttribute("header"),
                        type.isEmpty() ? "string" : type});
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Unreadable table layout", e);
        }
        return columns;
    }
}
