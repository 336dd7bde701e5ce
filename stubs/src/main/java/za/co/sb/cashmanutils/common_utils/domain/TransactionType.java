package za.co.sb.cashmanutils.common_utils.domain;

/**
 * Stand-in for the outside cash management utilities' transaction type, which can't be had.
 */
public enum TransactionType {
    DEBIT("D"), CREDIT("C");

    private final String code;

    TransactionType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
