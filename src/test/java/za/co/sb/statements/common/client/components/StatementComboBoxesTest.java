/*
 * Checks three statement combo boxes that turn the selected entry of an i18n key model into the
 * value a transfer object carries. Index 0, the "both" or "all" entry, yields null; any other
 * index yields a code. Debit/credit gives "D" or "C". Status gives "F" or "I", plus the UI value
 * "Final". Transaction type gives "cheque" for "INIcheque". The no-argument constructors leave the
 * combos empty, and every getter then returns null.
 */
package za.co.sb.statements.common.client.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import za.co.sb.core.client.components.combobox.SBI18NComboBoxModel;

class StatementComboBoxesTest {

    /**
     * Entries keep the array order, so a selected index points at the key at that position.
     */
    private static SBI18NComboBoxModel keys(String... keys) {
        return new SBI18NComboBoxModel(keys);
    }

    @Test
    void eachComboTurnsTheChosenEntryIntoItsTOValue() {
        DebitCreditComboBox debitCredit = new DebitCreditComboBox(keys("INIboth", "INIdebit", "INIcredit"));
        assertNull(debitCredit.getTOValue());
        debitCredit.setSelectedIndex(1);
        assertEquals("D", debitCredit.getTOValue());
        debitCredit.setSelectedIndex(2);
        assertEquals("C", debitCredit.getTOValue());

        StatementStatusComboBox status = new StatementStatusComboBox(keys("INIboth", "INIfinal", "INIinterim"));
        assertNull(status.getTOValue());
        assertNull(status.getUiValue());
        status.setSelectedIndex(1);
        assertEquals("F", status.getTOValue());
        assertEquals("Final", status.getUiValue());
        status.setSelectedIndex(2);
        assertEquals("I", status.getTOValue());

        TransactionTypeComboBox type = new TransactionTypeComboBox(keys("INIall", "INIcheque"));
        assertNull(type.getTOValue());
        type.setSelectedIndex(1);
        assertEquals("cheque", type.getTOValue());
    }

    @Test
    void emptyCombosGiveNull() {
        assertNull(new DebitCreditComboBox().getTOValue());
        assertNull(new StatementStatusComboBox().getTOValue());
        assertNull(new StatementStatusComboBox().getUiValue());
        assertNull(new TransactionTypeComboBox().getTOValue());
    }
}
