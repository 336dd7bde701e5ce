/*
 * Checks three print transfer objects that each hold a page of rows. incrementList appends the
 * next page to the very list that was set and that getList returns, instead of building a copy.
 */
package za.co.sb.statements.common.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import za.co.sb.core.to.ListTransferObject;

class PrintTOsTest {

    private static void pagesAppend(ListTransferObject to, List<Object> firstPage) {
        to.incrementList(Arrays.asList("c", "d"));
        assertEquals(Arrays.asList("a", "b", "c", "d"), to.getList());
        // assertSame proves the appended rows landed in the caller's own list, not in a copy.
        assertSame(firstPage, to.getList());
    }

    private static List<Object> page() {
        // Returns a growable ArrayList because incrementList adds to it; a bare Arrays.asList is
        // fixed-size and would throw UnsupportedOperationException.
        return new ArrayList<Object>(Arrays.asList("a", "b"));
    }

    @Test
    void incrementListAppendsToTheListThatGetListReturns() {
        PrintTransactionsTO transactions = new PrintTransactionsTO();
        List<Object> movements = page();
        transactions.setMovements(movements);
        pagesAppend(transactions, movements);

        PrintDateRangeStatementsTO statements = new PrintDateRangeStatementsTO();
        List<Object> rows = page();
        statements.setDataList(rows);
        pagesAppend(statements, rows);

        PrintSubsidiaryTO subsidiary = new PrintSubsidiaryTO();
        List<Object> subsidiaryStatements = page();
        subsidiary.setStatements(subsidiaryStatements);
        pagesAppend(subsidiary, subsidiaryStatements);
    }
}
