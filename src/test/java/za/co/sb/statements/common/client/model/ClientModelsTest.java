/*
 * Checks that the client models read the table data registered for their function on the
 * statements server singleton, and that they send CRUD transfer objects. readsAndSends registers a
 * Data under "Statements" and the function name. It expects that same instance back from both
 * getTableData forms. It also expects doCRUD to return non-null and to make the sent object the
 * model's current transfer object. AccountAddUsersModel reads data the same way, but its doCRUD
 * returns null and keeps no transfer object.
 */
package za.co.sb.statements.common.client.model;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import za.co.sb.core.client.model.Model;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.server.StatementsServer;
import za.co.sb.core.to.AbstractCRUDTO;

class ClientModelsTest {

    /**
     * An empty concrete subclass, so the test has a CRUD transfer object to send.
     */
    static class SendStatementsTO extends AbstractCRUDTO {
        private static final long serialVersionUID = 1L;
    }

    private static Data hostData(String function) {
        Data data = new Data();
        data.setValue("AccountNumber", "12345678");
        StatementsServer.getInstance().putData("Statements", function, data);
        return data;
    }

    private static void readsAndSends(Model model, String function) {
        Data data = hostData(function);
        assertSame(data, model.getTableData(new SendStatementsTO()));
        assertSame(data, model.getTableData());
        SendStatementsTO sent = new SendStatementsTO();
        assertNotNull(model.doCRUD(sent));
        assertSame(sent, model.getTransferObject());
        // Even when given another object, getTransferObject returns the last one sent through
        // doCRUD.
        assertSame(sent, model.getTransferObject(new SendStatementsTO()));
    }

    @Test
    void modelsReadTheirFunctionsDataAndSendCrudRequests() {
        readsAndSends(new GenericModel("Statements", "AccountList"), "AccountList");
        readsAndSends(new SendStatementsCRUDModel("Statements", "SendStatements", 0L, false), "SendStatements");

        Data users = hostData("AccountUsers");
        AccountAddUsersModel addUsers = new AccountAddUsersModel("Statements", "AccountUsers", "ctx", true);
        assertSame(users, addUsers.getTableData(new SendStatementsTO()));
        assertNull(addUsers.doCRUD(new SendStatementsTO()));
        assertNull(addUsers.getTransferObject(), "nothing reached the server");
        // AccountSelectUsersModel returns the registered data even for a null transfer object.
        assertSame(users, new AccountSelectUsersModel("Statements", "AccountUsers").getTableData(null));
    }
}
