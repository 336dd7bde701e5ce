package za.co.sb.core.server;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import za.co.sb.core.common.to.ResultTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.reference.to.BICCodeListTO;
import za.co.sb.core.reference.to.BICCodeQueryTO;
import za.co.sb.core.reference.to.BICCodeTO;
import za.co.sb.core.to.AbstractCRUDTO;
import za.co.sb.core.to.TransferObject;

/**
 * Stand-in for the statements server, which can't be had: it runs in process and starts with the
 * first call. Each server function (module and function name) keeps the last transfer object sent
 * to it and the Data that the host put for it; BIC codes come from the data file
 * stub_bic_codes.properties (BIC=institution name).
 */
public final class StatementsServer {

    private static final StatementsServer INSTANCE = new StatementsServer();

    private final Map<String, TransferObject> currentTOs = new ConcurrentHashMap<String, TransferObject>();
    private final Map<String, Data> data = new ConcurrentHashMap<String, Data>();
    private final Properties bicCodes = new Properties();

    private StatementsServer() {
        try (InputStream in = StatementsServer.class.getClassLoader().getResourceAsStream("stub_bic_codes.properties")) {
            if (in != null) {
                bicCodes.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("BIC data file unreadable", e);
        }
    }

    public static StatementsServer getInstance() {
        return INSTANCE;
    }

    /** Host side: the Data that reads of this function answer. */
    public void putData(String module, String function, Data value) {
        data.put(module + "/" + function, value);
    }

    public ResultTO doCRUD(String module, String function, AbstractCRUDTO crudTO) {
        currentTOs.put(module + "/" + function, crudTO);
        return new ResultTO();
    }

    public TransferObject getTransferObject(String module, String function, TransferObject filter) {
        return currentTOs.get(module + "/" + function);
    }

    public Data getData(String module, String function, TransferObject filter) {
        return data.get(module + "/" + function);
    }

    /** Named lookups; only "SwiftBICList" is served, any other name answers null. */
    public TransferObject getTO(String name, TransferObject query) {
        if (!"SwiftBICList".equals(name)) {
            return null;
        }
        BICCodeListTO result = new BICCodeListTO();
        String bic = ((BICCodeQueryTO) query).getBicSwift();
        if (bic != null && bicCodes.containsKey(bic)) {
            result.getList().add(new BICCodeTO(bicCodes.getProperty(bic)));
        }
        return result;
    }
}
