/*
 * Supplies the editing component for transaction table cells. ITT values and enabled Description
 * cells get a hyperlink, and any other cell gets a text field. A single hyperlink and a single
 * text field are shared across all cells. getTableCellEditorComponent sets the text, tooltip and
 * action command for each cell, and records which component it returned so getCellEditorValue
 * reads from it. Clicking the link sends one of two actions to the flow controller, chosen by the
 * action command set for that cell.
 */
package za.co.sb.statements.common.client.view;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import za.co.sb.core.client.components.hyperlink.SBHyperLink;
import za.co.sb.core.client.components.navigation.FlowFactory;
import za.co.sb.core.client.components.table.ExternalTableCellEditorProvider;
import za.co.sb.core.client.components.table.SBAbstractTable3;
import za.co.sb.core.client.components.table.editors.SBExternalEditor3;
import za.co.sb.core.client.components.textfield.SBTextField;
import za.co.sb.core.client.internationalizer.Internationalizer;
import za.co.sb.core.datamodel.Data;

public class HyperLinkExternalTableCellEditor implements ExternalTableCellEditorProvider {
	private static final String TRANSACTION_DETAILS_ACTION = "TransactionDetails";
	private static final String TRANSACTION_DESCRIPTION_ACTION = "TransactionDescriptionAction";
	private final SBTextField textField = new SBTextField();
	private final SBHyperLink hyperLink = new SBHyperLink();
	/**
	 * Records which shared component the last getTableCellEditorComponent call returned, so
	 * getCellEditorValue reads the text from that one.
	 */
	private boolean isTextField = true;

	private static final String TRANSACTION_DETAIL_ENABLED = "TransactionDetailEnabled";
	private static final String ITT_TOOL_TIP = "ITT";

	public HyperLinkExternalTableCellEditor() {

		hyperLink.setOpaque(true);
		textField.setOpaque(true);
		hyperLink.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent event) {
				// The command set for the cell chooses the action: the description command fires
				// its own action, and any other command fires TransactionDetails.
				if (TRANSACTION_DESCRIPTION_ACTION.equalsIgnoreCase(event.getActionCommand())) {
					FlowFactory.getInstance().getFlowController().fireAction(TRANSACTION_DESCRIPTION_ACTION);
				} else {
					FlowFactory.getInstance().getFlowController().fireAction(TRANSACTION_DETAILS_ACTION);
				}
			}
		});
	}


	/**
	 * The editorComponent argument is not used; the recorded flag decides which text is returned.
	 */
	public Object getCellEditorValue(Component editorComponent) {
		if (isTextField)
			return textField.getText();
		else
			return hyperLink.getText();
	}


	@Override
	public Component getTableCellEditorComponent(SBAbstractTable3 table, Object value, String columnName, Data dataForRow,
			SBExternalEditor3 externalEditor) {
		if (isITTTransactionType(dataForRow, columnName)) {

			hyperLink.setText(String.valueOf(value == null ? "" : value));

			isTextField = false;
			// ITT cells open transaction details. This check runs before the Description check, so
			// it wins when both could match.
			hyperLink.setActionCommand(TRANSACTION_DETAILS_ACTION);
			hyperLink.setToolTipText(ITT_TOOL_TIP);
			return hyperLink;
		}

		else if (isTransactionDescriptionEnabled(dataForRow, columnName)) {

			hyperLink.setText(String.valueOf(value == null ? "" : value));

			isTextField = false;
			hyperLink.setActionCommand(TRANSACTION_DESCRIPTION_ACTION);
			hyperLink.setToolTipText(Internationalizer.getInstance().retrieveValue("INITransactionConfirmationToolTip"));
			return hyperLink;
		} else {
			textField.setText(String.valueOf(value == null ? "" : value));
			isTextField = true;
			return textField;
		}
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
				&& ("ITT".equals(dataForRow.getValue(columnName)));
	}

	/**
	 * This method checks if the transaction description link should be enabled (provided the column is Description with a value and
	 * the row has TransactionDetailEnabled set to Y)
	 * 
	 * @param dataForRow
	 * @param columnName
	 * @return boolean
	 */
	private boolean isTransactionDescriptionEnabled(Data dataForRow, String columnName) {
		// The column name must equal "Description" exactly. A missing TransactionDetailEnabled
		// value gives false, because "Y".equalsIgnoreCase(null) is false.
		return dataForRow.getValueKeyList().contains(columnName) && dataForRow.getValue(columnName) != null
				&& ("Description".equals(columnName))
				&& ("Y".equalsIgnoreCase(dataForRow.getValue(TRANSACTION_DETAIL_ENABLED)));
	}
}
