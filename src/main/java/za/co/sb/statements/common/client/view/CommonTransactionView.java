/*
 * Hosts the statement transaction table inside pnlMain, starting with a placeholder table and
 * swapping in the table that receives data. setup must run first: it creates the default table,
 * places it in grid row 1 of pnlMain and adds pnlMain to this panel. getTransactionTable lazily
 * creates the data table, and the CFC and business-account setups replace whatever table is shown;
 * each new table takes the same grid cell. Each table's layout is loaded from an XML resource on
 * the classpath.
 */
package za.co.sb.statements.common.client.view;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.io.InputStream;
import java.util.List;

import javax.swing.table.TableCellRenderer;

import za.co.sb.core.client.components.containers.SBPanel;
import za.co.sb.core.client.components.table.SBScrollableTable3;
import za.co.sb.core.client.components.table.SBTable3;
import za.co.sb.core.client.components.table.header.SBTableHeaderRenderer3;

public class CommonTransactionView extends SBPanel {

	private static final long serialVersionUID = 1980529100322398971L;

	/**
	 * Built lazily by getTransactionTable or replaced by the account-specific setups; once set, it
	 * takes the default table's place in pnlMain.
	 */
	protected SBScrollableTable3 tblTransactions = null;

	/**
	 * Placeholder table shown until a data table is created.
	 */
	protected SBScrollableTable3 defaultTblTransactions = null;

	private boolean serviceFeeVisible = false;

	protected SBPanel pnlMain = new SBPanel();

	private boolean transactionDetails = false;

	/** The transaction table constraints. */
	protected GridBagConstraints gbcTable = new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.BOTH, new Insets(5, 2, 0, 2), 0, 0);

	private static final String TRANSACTION_TABLE = "stat_transactionsTable.xml";

	private static final String TRANSACTION_TABLE_SERVICE_FEE = "stat_transactionsTableWithServiceFee.xml";

	private static final String CFC_TRANSACTION_TABLE = "stat_cfcTransactionsTable.xml";

	private static final String BUSINESS_ACCOUNT_TRANSACTION_TABLE = "statBusinessAccount_transactionsTable.xml";

	/**
	 * Must run before any method that swaps tables, because those methods add to and remove from
	 * pnlMain.
	 */
	protected void setup() {

		initialiseComponents();

		layoutComponents();

		setLayout(new BorderLayout());

		add(pnlMain, BorderLayout.CENTER);

		setVisible(true);

		repaint();

	}

	private void layoutComponents() {
		pnlMain.setLayout(new GridBagLayout());
		pnlMain.add(defaultTblTransactions, gbcTable);
	}

	protected void initialiseComponents() {
		defaultTblTransactions = getDefaultTransactionTable();
		setTransactionTypeHeaderNotEditable(defaultTblTransactions);
	}

	public SBScrollableTable3 getDefaultTransactionTable() {
		if (defaultTblTransactions == null) {
			// The layout is read through the thread's context class loader; a missing resource
			// yields a null stream, which is passed straight to SBTable3.
			InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(TRANSACTION_TABLE);
			defaultTblTransactions = new CommonTransactionTable(new SBTable3(inputStream));
		}
		return defaultTblTransactions;
	}

	/**
	 * The table is created only once, and the service-fee flag is read only on that first call.
	 * setServiceFeeVisible therefore has to come before it, and later changes to the flag do not
	 * rebuild the table.
	 */
	public SBScrollableTable3 getTransactionTable() {
		if (tblTransactions == null) {
			InputStream inputStream = null;
			
			if (isServiceFeeVisible())
				inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(TRANSACTION_TABLE_SERVICE_FEE);
			else
				inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(TRANSACTION_TABLE);
			
			tblTransactions = new CommonTransactionTable(new SBTable3(inputStream));
			tblTransactions.setBounds(new Rectangle(50, 50, 841, 301));

			// The new table takes the default table's grid cell: row 1, stretching in both
			// directions.
			if (defaultTblTransactions != null) {
				pnlMain.remove(defaultTblTransactions);
			}

			pnlMain.add(tblTransactions, gbcTable);
		}

		return tblTransactions;
	}

	/**
	 * Each call builds a fresh CommonTransactionTable from the CFC layout and replaces whichever
	 * table was shown before.
	 */
	public void setupTransactionTableForCFC() {
		InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(CFC_TRANSACTION_TABLE);
		pnlMain.remove(defaultTblTransactions);
		if (tblTransactions != null) {
			pnlMain.remove(tblTransactions);
		}

		tblTransactions = new CommonTransactionTable(new SBTable3(inputStream));

		pnlMain.add(tblTransactions, gbcTable);
	}

	public void setupTransactionTableForBusinessAccount() {
		pnlMain.remove(defaultTblTransactions);
		if (tblTransactions != null) {
			pnlMain.remove(tblTransactions);
		}

		InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(BUSINESS_ACCOUNT_TRANSACTION_TABLE);
		// This table is a plain SBScrollableTable3, so it has no link renderer, link editor or
		// hand cursor.
		tblTransactions = new SBScrollableTable3(new SBTable3(inputStream));
		tblTransactions.setBounds(new Rectangle(50, 50, 841, 301));

		pnlMain.add(tblTransactions, gbcTable);
	}

	@SuppressWarnings("unchecked")
	public void updateTransactions(List data) {
		// getTransactionTable may create the table here, and the header icon is cleared on that
		// same table after its data is set.
		getTransactionTable().getSBTable3().setData(data);
		setTransactionTypeHeaderNotEditable(getTransactionTable());
	}

	/**
	 * This method removes the header icon of the transaction type column.
	 * <p>
	 * The table model keeps the index for the table data, this code will find the index of the <code>TransactionType</code> column and clear
	 * the icon of its header renderer, if the column exists.
	 * </p>
	 */
	protected void setTransactionTypeHeaderNotEditable(SBScrollableTable3 table) {
		if (table == null)
			throw new IllegalArgumentException("Table can not be null");
		int columnIndex = table.getSBTable3().getTableModel().getColumnDefinitionIndex("TransactionType");

		// -1 means this layout has no TransactionType column, and nothing is changed.
		if (columnIndex != -1) {

			TableCellRenderer renderer = table.getSBTable3().getColumnModel().getColumn(columnIndex).getHeaderRenderer();
			if (renderer instanceof SBTableHeaderRenderer3) {
				((SBTableHeaderRenderer3) renderer).setIcon(null);
			}
		}
	}

	public boolean isServiceFeeVisible() {
		return serviceFeeVisible;
	}

	public void setServiceFeeVisible(boolean serviceFeeVisible) {
		this.serviceFeeVisible = serviceFeeVisible;
	}

	public boolean rowsAfterFilter() {
		// True when the current table shows at least one row. tblTransactions must already exist,
		// or this throws NullPointerException.
		return tblTransactions.getSBTable3().getRowCount() != 0;
	}

	public boolean isTransactionDetails() {
		return transactionDetails;
	}

	public void setTransactionDetails(boolean transactionDetails) {
		this.transactionDetails = transactionDetails;
	}
}
