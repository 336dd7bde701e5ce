package za.co.sb.core.client.model;

import za.co.sb.core.common.to.ResultTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.server.StatementsServer;
import za.co.sb.core.to.AbstractCRUDTO;
import za.co.sb.core.to.TransferObject;

/**
 * Stand-in for the outside client framework's client model, which can't be had: the first two
 * constructor arguments name the server function, and every server call goes to the in-process
 * stand-in StatementsServer. Routing, refresh and caching settings are not used.
 */
public abstract class Model {

    private final String module;
    private final String function;

    public Model(String module, String function) {
        this.module = module;
        this.function = function;
    }

    public Model(String module, String function, long refreshRate, boolean isCacheable) {
        this(module, function);
    }

    public Model(String module, String function, String routingContext, boolean remote) {
        this(module, function);
    }

    public Model(String module, String function, String routingContext, long refreshRate, boolean isCacheable,
            boolean remote) {
        this(module, function);
    }

    public abstract TransferObject getTransferObject();

    public abstract TransferObject getTransferObject(TransferObject filter);

    public abstract Data getTableData();

    public abstract Data getTableData(TransferObject filter);

    public abstract ResultTO doCRUD(AbstractCRUDTO crudTO);

    protected TransferObject getTransferObjectFromServer() {
        return getTransferObjectFromServer(null);
    }

    protected TransferObject getTransferObjectFromServer(TransferObject filter) {
        return StatementsServer.getInstance().getTransferObject(module, function, filter);
    }

    protected Data getDataObjectFromServer() {
        return getDataObjectFromServer(null);
    }

    protected Data getDataObjectFromServer(TransferObject filter) {
        return StatementsServer.getInstance().getData(module, function, filter);
    }

    protected ResultTO doCRUDServer(AbstractCRUDTO crudTO) {
        return StatementsServer.getInstance().doCRUD(module, function, crudTO);
    }
}
