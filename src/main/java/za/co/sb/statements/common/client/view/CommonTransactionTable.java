/*
 * Builds the scrollable transaction table, where an ITT transaction-type cell or an enabled
 * Description cell is drawn and edited as a hyperlink and every other cell is plain text.
 * initialize installs three pieces on the wrapped table: a renderer that picks the component,
 * HyperLinkExternalTableCellEditor for editing, and a controller that makes only link cells
 * editable. All three use the same value checks, so a cell that looks like a link is also the one
 * that gets the link editor. A mouse listener switches to the hand cursor over those links.
 * setupTransactionDetailsTO reads the selected row through getSelectedMovementTO.
 */
package za.co.sb.statements.common.client.view;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;

import javax.swing.table.TableCellRenderer;

import za.co.sb.core.client.components.hyperlink.SBHyperLink;
import za.co.sb.core.client.components.table.EditableCellController;
import za.co.sb.core.client.components.table.ExternalTableCellRendererProvider;
import za.co.sb.core.client.components.table.SBAbstractTable3;
import za.co.sb.core.client.components.table.SBScrollableTable3;
import za.co.sb.core.client.components.table.header.SBTableHeaderRenderer3;
import za.co.sb.core.client.components.table.renderers.SBExternalRenderer3;
import za.co.sb.core.client.components.textfield.SBTextField;
import za.co.sb.core.client.internationalizer.Internationalizer;
import za.co.sb.core.datamodel.Data;
import za.co.sb.statements.common.client.model.TransactionDetailsTO;
import za.co.sb.statements.to.movements.MovementTO;

@SuppressWarnings({"unchecked"})
public class CommonTransactionTable extends SBScrollableTable3 {
	// Cell value that marks an inward telegraphic transfer; only a cell holding exactly this
	// string is treated as an ITT link.
	private static final String INWARD_TELEGRAPHIC_TRANSFER = "ITT";

	private static final long serialVersionUID = -8870061786862528420L;

	// Row key whose value, compared with "Y" ignoring case, enables the Description link.
	private static final String TRANSACTION_DETAIL_ENABLED = "TransactionDetailEnabled";

	private static final String DESCRIPTION = "Description";

	private static final String ITT_TOOL_TIP = "ITT";

	public CommonTransactionTable() {
		super();
		initialize();
	}

	// After the shared setup, looks up the TransactionType column and clears the icon of its
	// header renderer when that renderer is an SBTableHeaderRenderer3.
	public CommonTransactionTable(SBAbstractTable3 tableToWrap) {
		super(tableToWrap);
		initialize();

		int columnIndex = getSBTable3().getTableModel().getColumnDefinitionIndex("TransactionType");
		TableCellRenderer renderer = getSBTable3().getColumnModel().getColumn(columnIndex).getHeaderRenderer();
		if (renderer instanceof SBTableHeaderRenderer3) {
			((SBTableHeaderRenderer3) renderer).setIcon(null);
		}
	}

	// Renderer, editor and editable-cell rules are set together because the editor is only reached
	// for cells the controller reports as editable.
	private void initialize() {
		getSBTable3().setExternalTableCellRendererProvider(new TransactionTypeRenderer());
		getSBTable3().setExternalTableCellEditorProvider(new HyperLinkExternalTableCellEditor());
		// Cells are always enabled; editability alone separates link cells from read-only text
		// cells.
		getSBTable3().setEditableCellController(new EditableCellController() {

			@Override
			public boolean shouldCellBeEnabled(int row, String colDataKey, Object value, Data dataForRow, SBAbstractTable3 tbl) {
				return true;
			}

			@Override
			public boolean shouldCellBeEditable(int row, String colDataKey, Object value, Data dataForRow, SBAbstractTable3 tbl) {
				// The raw value is tested first, and isITTTransactionType then repeats the test
				// with the key-list check. For a row {TransactionType=ITT}, the TransactionType
				// cell is editable. A Description cell is editable only when its row also has
				// TransactionDetailEnabled=Y in any case.
				if (INWARD_TELEGRAPHIC_TRANSFER.equals(dataForRow.getValue(colDataKey)))
					return isITTTransactionType(dataForRow, colDataKey);
				else if (DESCRIPTION.equalsIgnoreCase(colDataKey)) {
					return isTransactionDetailEnabled(dataForRow, colDataKey);
				}
				// Every other cell stays read-only and keeps the plain text rendering.
				return false;
			}
		});

		// Cursor feedback is computed from the renderer, so it always matches what the cell shows.
		getSBTable3().addMouseMotionListener(new TransactionTypeMouseMotionListener());
	}

	/**
	 * This method will setup the <code>TransactionDetailsTO</code> object for the selected row in the table. Fields that are not
	 * available from the row are filled with fixed sample values.
	 * 
	 * @return TransactionDetailsTO, or null when the selected row has no values
	 */
	public TransactionDetailsTO setupTransactionDetailsTO() {
		// Null means the selected model row had no values, and the caller receives null as well.
		MovementTO movement = getSelectedMovementTO();
		if (movement == null)
			return null;
		TransactionDetailsTO transactionDetailsTO = new TransactionDetailsTO();
		transactionDetailsTO.setDealNumber("12345");
		transactionDetailsTO.setFinanceCurrency(movement.getCurrency());
		// The finance amount uses the signed amount. The instruction amount below uses getAmount,
		// which getSelectedMovementTO also fills from SignedAmount, so both end up holding the
		// same value.
		transactionDetailsTO.setFinanceAmount(movement.getSignedAmount());
		transactionDetailsTO.setTransactionDate(movement.getBookDate());
		transactionDetailsTO.setCustomerNumber(movement.getCustomerRef());
		transactionDetailsTO.setAccountIdentifier(movement.getAccountnumber());
		transactionDetailsTO.setValueDate(movement.getValueDate());
		transactionDetailsTO.setRelatedReference("ABC12CDE");
		transactionDetailsTO.setTransactionReference(movement.getTransactionReference());
		transactionDetailsTO.setMessageType(movement.getTransactionTypeFormat());
		transactionDetailsTO.setOrderingCustomer("Sample Customer Ltd");
		transactionDetailsTO.setOrderingInstitution("EXAMZAJJ");
		transactionDetailsTO.setBeneficiaryCustomer("Beneficiray customer");
		transactionDetailsTO.setInstructionAmount(movement.getAmount());
		transactionDetailsTO.setInstructionCurrency(movement.getCurrency());
		// The received time is the current clock time in epoch milliseconds, not a value taken
		// from the row.
		transactionDetailsTO.setRecievedDateTime(new Date().getTime());
		transactionDetailsTO.setRecieversCorres("thanks");
		transactionDetailsTO.setSendersCorres("Goodd Work");
		transactionDetailsTO.setSendersBank("CITI Bank");
		transactionDetailsTO.setPaymentDetails("Fuel consignment 121192312");
		transactionDetailsTO.setInformation("This field contains any additional information which the sender needs to communicate");
		return transactionDetailsTO;
	}

	/**
	 * This method checks if the value in the given column is the Inward Telegraphic Transfer (ITT) transaction type.
	 * 
	 * @param dataForRow
	 * @param columnName
	 * @return boolean
	 */
	private boolean isITTTransactionType(Data dataForRow, String columnName) {
		return dataForRow.getValueKeyList().contains(columnName) && dataForRow.getValue(columnName) != null
				&& (INWARD_TELEGRAPHIC_TRANSFER.equals(dataForRow.getValue(columnName)));
	}

	/**
	 * This method checks if the transaction detail link should be enabled (provided the column is Description with a value and the
	 * row has TransactionDetailEnabled set to Y)
	 * 
	 * @param dataForRow
	 * @param columnName
	 * @return boolean
	 */
	private boolean isTransactionDetailEnabled(Data dataForRow, String columnName) {
		// All conditions must hold. For example, column Description with text "Fuel" and
		// TransactionDetailEnabled="y" gives true, while the same row with that key missing or set
		// to "N" gives false.
		return dataForRow.getValueKeyList().contains(columnName) && dataForRow.getValue(columnName) != null
				&& (DESCRIPTION.equalsIgnoreCase(columnName))
				&& dataForRow.getValueKeyList().contains(TRANSACTION_DETAIL_ENABLED) && ("Y".equalsIgnoreCase(dataForRow.getValue(TRANSACTION_DETAIL_ENABLED)));
	}

	/**
	 * Builds a <code>MovementTO</code> from the values of the selected table row.
	 */
	private MovementTO getSelectedMovementTO() {
		// Sorting or filtering can make the visible order differ from the model order, so the view
		// index is converted before the model row is read.
		int selectedRowIndex = getSBTable3().getSelectedRow(); // visible index
		int selectedRowModelIndex = getSBTable3().convertRowIndexToModel(selectedRowIndex); // model index

		HashMap tableRow = getSBTable3().getTableModel().getAbsoluteValueAtRow(selectedRowModelIndex);

		MovementTO selectedMovementTO = null;
		if (tableRow != null) {
			selectedMovementTO = new MovementTO();
			// StatementKey is held as text and parsed. A non-numeric string throws
			// NumberFormatException, and a missing value leaves the key null.
			selectedMovementTO.setStatementKey(tableRow.get("StatementKey") != null ? Long
					.valueOf((String) tableRow.get("StatementKey")) : null);
			// Each value is cast to the type the row holds for its key; a value of another type
			// fails with ClassCastException.
			selectedMovementTO.setServiceFee((BigDecimal) tableRow.get("ServiceFee"));
			selectedMovementTO.setDescription((String) tableRow.get(DESCRIPTION));

			selectedMovementTO.setValueDate((Date) tableRow.get("ValueDate"));

			selectedMovementTO.setMovementType((String) tableRow.get("MovementType"));
			selectedMovementTO.setTransactionType((String) tableRow.get("TransactionType"));
			selectedMovementTO.setCustomerRef((String) tableRow.get("CustomerRef"));
			selectedMovementTO.setMovementStatus((String) tableRow.get("MovementStatus"));
			selectedMovementTO.setCurrency((String) tableRow.get("Currency"));

			// The signed amount fills both amount fields, so each keeps the sign.
			BigDecimal signedAmount = (BigDecimal) tableRow.get("SignedAmount");
			selectedMovementTO.setSignedAmount(signedAmount);
			selectedMovementTO.setAmount(signedAmount);

			Date bookDate = (Date) tableRow.get("BookDate");
			// The book date is stored as epoch milliseconds; a missing date stays null instead of
			// failing on getTime.
			selectedMovementTO.setBookDate(bookDate != null ? bookDate.getTime() : null);
		}
		return selectedMovementTO;
	}

	// One text field and one hyperlink are reused for every cell, so each call must reset the text
	// and tooltip before returning. The ITT check runs first, so an ITT value in the Description
	// column gets the ITT tooltip.
	class TransactionTypeRenderer implements ExternalTableCellRendererProvider {
		private final SBTextField textField = new SBTextField();
		private final SBHyperLink hyperLink = new SBHyperLink();

		public TransactionTypeRenderer() {
			hyperLink.setOpaque(true);
			textField.setOpaque(true);
		}

		public Component getTableCellRendererComponent(SBAbstractTable3 table, Object value, String columnName, Data dataForRow,
				SBExternalRenderer3 externalRenderer) {
			if (isITTTransactionType(dataForRow, columnName)) {

				// A null value shows as an empty string rather than the word "null".
				hyperLink.setText(String.valueOf(value == null ? "" : value));
				hyperLink.setToolTipText(CommonTransactionTable.ITT_TOOL_TIP);

				return hyperLink;
			}

			else if (isTransactionDetailEnabled(dataForRow, columnName)) {

				hyperLink.setText(String.valueOf(value == null ? "" : value));
				hyperLink.setToolTipText(Internationalizer.getInstance().retrieveValue("INITransactionConfirmationToolTip"));

				return hyperLink;
			} else {
				textField.setText(String.valueOf(value == null ? "" : value));

				return textField;
			}
		}
	}

	class TransactionTypeMouseMotionListener implements MouseMotionListener {

		/**
		 * Dragging does not change the cursor; only plain movement is handled.
		 */
		public void mouseDragged(MouseEvent e) {

		}

		public void mouseMoved(MouseEvent event) {

			final Point pnt = event.getPoint();
			SBAbstractTable3 table = getSBAbstractTable3();
			// A result of -1 from either lookup means the pointer is outside the rows or columns,
			// and the cursor is then left unchanged.
			int r = table.rowAtPoint(pnt);
			int c = table.columnAtPoint(pnt);

			if (r != -1 && c != -1) {
				TableCellRenderer renderer = table.getCellRenderer(r, c);
				// prepareRenderer runs the same renderer that draws the cell, so the cursor
				// follows the link-or-text choice TransactionTypeRenderer makes for it.
				Component component = table.prepareRenderer(renderer, r, c);

				if (component instanceof SBHyperLink) {
					SBHyperLink hyperlink = (SBHyperLink) component;
					// The hand cursor appears only over an enabled link with text; empty links and
					// text fields reset to the default cursor.
					if (hyperlink != null && hyperlink.isEnabled() && !hyperlink.getText().isEmpty())
						table.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
					else
						table.setCursor(Cursor.getDefaultCursor());
				} else {
					table.setCursor(Cursor.getDefaultCursor());
				}
			} else
				return;
		}
	}
}
