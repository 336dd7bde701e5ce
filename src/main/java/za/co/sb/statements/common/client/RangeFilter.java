package za.co.sb.statements.common.client;

import javax.swing.RowFilter;

/**
 * Keeps a row when the numeric cell at index stands in the chosen relation to number. Cells that
 * are null or not a Number are always excluded.
 */
public class RangeFilter
    extends RowFilter<Object, Object> {
  public enum ComparisonTypeEnum {
    BEFORE_OR_EQUALS, BEFORE, AFTER_OR_EQUALS, AFTER, EQUAL, NOT_EQUAL
  }

  private boolean isComparable;
  private Number number;
  private ComparisonTypeEnum type;
  private int index;

  public RangeFilter(ComparisonTypeEnum type, Number number, int index) {
    if (type == null || number == null) {
      throw new IllegalArgumentException("type and number must be non-null");
    }

    this.type = type;
    this.number = number;
    this.index = index;
    // Computed once, since number cannot change after construction.
    this.isComparable = number instanceof Comparable;
  }

  @Override
  public boolean include(Entry<? extends Object, ? extends Object> value) {
    Object v = value.getValue(index);
    if (v instanceof Number) {
      // If the two values are of the same type and is comparable, use
      // compareTo
      // to do comparison
      int compareResult;
      Class<? extends Object> vClass = v.getClass();
      // Requiring the same class keeps compareTo from getting a mismatched type; Integer.compareTo
      // given a Long would throw ClassCastException.
      if (number.getClass() == vClass && isComparable) {
        @SuppressWarnings("unchecked")
        Comparable<Object> comparable = (Comparable<Object>) number;
        compareResult = comparable.compareTo(v);
      } else {
        // Otherwise just compare using 64bit
        compareResult = longCompare((Number) v);
      }
      // Return the correct result based on the comparison and the type
      switch (type) {
      case BEFORE_OR_EQUALS:
        // compareResult compares number against the cell, so the sense is reversed. With number
        // 10, cell 7 gives a positive result and is kept as BEFORE_OR_EQUALS.
        return compareResult >= 0;
      case BEFORE:
        return compareResult > 0;
      case AFTER_OR_EQUALS:
        return compareResult <= 0;
      case AFTER:
        return compareResult < 0;
      case EQUAL:
        return compareResult == 0;
      case NOT_EQUAL:
        return compareResult != 0;
      default:
        break;
      }
    }
    return false;
  }

  /**
   * Fractions are truncated by longValue(), so 2.5 and 2.9 both become 2 and compare as equal.
   */
  private int longCompare(Number o) {
    // return 0, 1 or -1 based on the result of the comparison of the two
    // longs.
    long diff = number.longValue() - o.longValue();
    if (diff < 0) {
      return -1;
    }
    if (diff > 0) {
      return 1;
    }
    return 0;
  }
}
