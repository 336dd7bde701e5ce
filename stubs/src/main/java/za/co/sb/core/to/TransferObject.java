package za.co.sb.core.to;

import java.io.Serializable;

/**
 * Stand-in for the outside client framework's transfer object type, which can't be had.
 */
public interface TransferObject extends Serializable {
}
