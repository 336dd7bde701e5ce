/*
 * Client model whose data and transfer-object getters each forward to the inherited Model helper
 * with the same arity, so every read goes through the server-fetch path the base class provides.
 * The four constructors only pass their arguments to the matching Model constructor, which takes
 * the tab name, local name, routing context, refresh rate, cache flag and remote flag in the
 * combinations shown.
 */
package za.co.sb.statements.common.client.model;

import za.co.sb.core.client.model.Model;
import za.co.sb.core.common.to.ResultTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.to.AbstractCRUDTO;
import za.co.sb.core.to.TransferObject;

public class AccountAddUsersModel extends Model {

	public AccountAddUsersModel(String tabName, String localName, long refreshRate, boolean isCacheable) {
		super(tabName, localName, refreshRate, isCacheable);
	}

	public AccountAddUsersModel(String tabName, String localName, String routerContext, boolean remote) {
		super(tabName, localName, routerContext, remote);
	}

	public AccountAddUsersModel(String tabName, String localName, String routerContext, long refreshRate,
			boolean isCacheable, boolean remote) {
		super(tabName, localName, routerContext, refreshRate, isCacheable, remote);
	}

	public AccountAddUsersModel(String tabName, String localName) {
		super(tabName, localName);
	}

	@Override
	public ResultTO doCRUD(AbstractCRUDTO crudTO) {
		return null;
	}

	@Override
	public Data getTableData() {
		return getDataObjectFromServer();
	}

	/**
	 * The given transfer object is passed unchanged to the server fetch as its query.
	 */
	@Override
	public Data getTableData(TransferObject transferObject) {
		return getDataObjectFromServer(transferObject);
	}

	@Override
	public TransferObject getTransferObject() {
		return getTransferObjectFromServer();
	}

	@Override
	public TransferObject getTransferObject(TransferObject transferObject) {
		return getTransferObjectFromServer(transferObject);
	}
}
