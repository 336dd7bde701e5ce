/*
 * Exposes a CRUD call, table-data reads and transfer-object reads as public methods, each
 * forwarding to an inherited Model method; the four constructors only pass their settings on to
 * the matching Model constructor.
 */
package za.co.sb.statements.common.client.model;

import za.co.sb.core.client.model.Model;
import za.co.sb.core.common.to.ResultTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.to.AbstractCRUDTO;
import za.co.sb.core.to.TransferObject;

public class SendStatementsCRUDModel extends Model {

	public SendStatementsCRUDModel(String module, String function, long refreshRate, boolean isCacheable) {
		super(module, function, refreshRate, isCacheable);
	}

	public SendStatementsCRUDModel(String module, String function, String method, boolean remote) {
		super(module, function, method, remote);
	}

	public SendStatementsCRUDModel(String module, String function, String method, long refreshRate, boolean isCacheable,
			boolean remote) {
		super(module, function, method, refreshRate, isCacheable, remote);

	}

	public SendStatementsCRUDModel(String module, String function) {
		super(module, function);
	}

	/**
	 * Returns the ResultTO from the inherited doCRUDServer for the given CRUD object, unchanged.
	 */
	public ResultTO doCRUD(AbstractCRUDTO crudTO) {
		return this.doCRUDServer(crudTO);
	}

	public Data getTableData() {
		return this.getDataObjectFromServer();
	}

	/**
	 * The filter overloads pass the filter through unchanged; the no-argument forms call the
	 * inherited variant without one.
	 */
	public Data getTableData(TransferObject filter) {
		return this.getDataObjectFromServer(filter);
	}

	public TransferObject getTransferObject() {
		return this.getTransferObjectFromServer();
	}

	public TransferObject getTransferObject(TransferObject filter) {
		return this.getTransferObjectFromServer(filter);
	}

}
