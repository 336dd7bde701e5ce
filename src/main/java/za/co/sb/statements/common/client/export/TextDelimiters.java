package za.co.sb.statements.common.client.export;

/**
 * Text delimiters .
 *
 *
 */
public interface TextDelimiters {

    /** Semi colon delimiter. */
    public static final String SEMICOLONDELIMTER = ";";

    /** Comma delimiter. */
    public static final String COMMADELIMTER = ",";

    /** Tab delimiter. */
    public static final String TABDELIMTER = "\t";

}
