package za.co.sb.platform.common.utils.currency;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Stand-in for the outside platform's amount formatter, which can't be had: grouping of the given
 * locale, with the currency's decimals, or the amount's own decimals (at least two).
 */
public final class CurrencyDetails {

    private static final CurrencyDetails INSTANCE = new CurrencyDetails();

    private CurrencyDetails() {
    }

    public static CurrencyDetails getInstance() {
        return INSTANCE;
    }

    public String getFormattedAmount(Locale locale, String amount, String currencyCode) {
        int decimals = 2;
        try {
            decimals = Math.max(Currency.getInstance(currencyCode).getDefaultFractionDigits(), 0);
        } catch (RuntimeException unknownCurrency) {
            // keeps two decimals
        }
        return format(locale, new BigDecimal(amount), decimals);
    }

    public String getformattedAmount(Locale locale, String amount) {
        BigDecimal value = new BigDecimal(amount);
        return format(locale, value, Math.max(value.scale(), 2));
    }

    private String format(Locale locale, BigDecimal value, int decimals) {
        NumberFormat format = NumberFormat.getNumberInstance(locale);
        format.setGroupingUsed(true);
        format.setMinimumFractionDigits(decimals);
        format.setMaximumFractionDigits(decimals);
        return format.format(value);
    }
}
