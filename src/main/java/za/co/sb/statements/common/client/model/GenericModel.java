/*
 * Client model whose every override forwards to a Model helper. Table data and transfer objects
 * come from the server-fetch helpers, and create, update and delete requests go to doCRUDServer,
 * so the caller gets the ResultTO that helper returns. Constructors only pass their settings to
 * Model.
 */
package za.co.sb.statements.common.client.model;

import za.co.sb.core.client.model.Model;
import za.co.sb.core.common.to.ResultTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.to.AbstractCRUDTO;
import za.co.sb.core.to.TransferObject;

public class GenericModel extends Model{

	public GenericModel(String tabName, String localName, long refreshRate,
			boolean isCacheable) {
		super(tabName, localName, refreshRate, isCacheable);
	}

	public GenericModel(String tabName, String localName, String routingContext, boolean remote) {
		super(tabName, localName, routingContext, remote);
	}

	public GenericModel(String tabName, String localName, String routingContext, long refreshRate,
			boolean isCacheable, boolean remote) {
		super(tabName, localName, routingContext, refreshRate, isCacheable, remote);
	}

	public GenericModel(String tabName, String localName) {
		super(tabName, localName);
	}

	@Override
	public TransferObject getTransferObject() {
		return getTransferObjectFromServer();
	}

	@Override
	public Data getTableData() {
		return getDataObjectFromServer();
	}

	@Override
	public Data getTableData(TransferObject params) {
		return getDataObjectFromServer(params);
	}

	/**
	 * The call is made through super, so a subclass that overrides getTransferObjectFromServer
	 * still reaches the inherited version from here.
	 */
	@Override
	public TransferObject getTransferObject(TransferObject transferObject) {
		return super.getTransferObjectFromServer(transferObject);
	}

	@Override
	public ResultTO doCRUD(AbstractCRUDTO crudTO) {
		return doCRUDServer(crudTO);
	}
}
