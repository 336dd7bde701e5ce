/*
 * Base panel for an exposure screen: a bold note label and its message sit in row 0 above an
 * exposure table in row 1 that takes all extra space. The constructor builds everything at once,
 * placing a placeholder table loaded from the exposure XML layout. getExposureTable later swaps
 * that placeholder for the table that receives data, while setTable only replaces the reference
 * that updateExposure writes to.
 */
package za.co.sb.statements.common.client.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.InputStream;
import java.util.List;

import javax.swing.JLabel;

import za.co.sb.core.client.components.containers.SBPanel;
import za.co.sb.core.client.components.label.SBI18NLabel;
import za.co.sb.core.client.components.navigation.ScreenComponent;
import za.co.sb.core.client.components.table.SBScrollableTable3;
import za.co.sb.core.client.components.table.SBTable3;
import za.co.sb.core.datamodel.Data;

public abstract class ExposureView extends SBPanel implements ScreenComponent {

	private static final long serialVersionUID = -3923529016543947072L;

	private SBPanel pnlMain = new SBPanel();

	/* exposure table */
	protected SBScrollableTable3 tblExposure = null;

	/* Default exposure table */
	private SBScrollableTable3 defaultTblExposure = null;

	private JLabel noteMsgLbl;

	/** The note panel constraints. */
	private GridBagConstraints gbcNotePanel = new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE, new Insets(5, 2, 0, 2), 0, 0);

	/** The exposure table constraints. */
	private GridBagConstraints gbcTable = new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.BOTH, new Insets(5, 2, 0, 2), 0, 0);

	private SBPanel notePnl;

	private SBI18NLabel lblNote;

	private static final String EXPOSURE_TABLE = "stat_exposureTable.xml";

	/**
	 * The layout is built from the constructor, so an override of initialiseComponents runs before
	 * the subclass's own field initialisers.
	 */
	public ExposureView() {
		initializeAndLayoutComponents();
	}

	public void initializeAndLayoutComponents() {

		initialiseComponents();

		layoutComponents();

		setLayout(new BorderLayout());

		add(pnlMain, BorderLayout.CENTER);

		setVisible(true);

		repaint();

	}

	/**
	 * The note panel sits at natural size in row 0; the table in row 1 has weight 1.0 both ways
	 * and fills the rest.
	 */
	private void layoutComponents() {

		pnlMain.setLayout(new GridBagLayout());
		pnlMain.add(getNotePnl(), gbcNotePanel);
		pnlMain.add(defaultTblExposure, gbcTable);
		pnlMain.setBackground(Color.WHITE);
	}

	protected void initialiseComponents() {
		defaultTblExposure = getDefaultTransactionTable();
	}

	private SBScrollableTable3 getDefaultTransactionTable() {
		if (defaultTblExposure == null) {
			InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(EXPOSURE_TABLE);
			defaultTblExposure = new SBScrollableTable3(new SBTable3(inputStream));
		}

		return defaultTblExposure;
	}

	/**
	 * Created once from the same layout file as the placeholder; the first call swaps it into the
	 * placeholder's grid cell.
	 */
	public SBScrollableTable3 getExposureTable() {	
		if (tblExposure == null) {
			InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(EXPOSURE_TABLE);
			tblExposure = new SBScrollableTable3(new SBTable3(inputStream));

			pnlMain.remove(defaultTblExposure);
			pnlMain.add(tblExposure, gbcTable);
		}

		return tblExposure;
	}

	/**
	 * The flag is ignored; the panel is only revalidated and repainted.
	 */
	public void switchView(boolean switchToAdvanced) {
		revalidate();
		repaint();
	}

	/**
	 * Replaces only the reference: the panel keeps showing whichever table was added, while
	 * updateExposure writes to this one.
	 */
	public void setTable(SBScrollableTable3 tableExposure) {
		tblExposure = tableExposure;
	}

	/**
	 * This method creates the note message label.
	 * 
	 * @return the note message label
	 */
	private JLabel getNoteMsg() {
		if (noteMsgLbl == null) {
			noteMsgLbl = new SBI18NLabel("INIexposureNote");
			noteMsgLbl.setBackground(Color.WHITE);
		}
		return noteMsgLbl;
	}

	private SBI18NLabel getNote() {
		if (lblNote == null) {
			lblNote = new SBI18NLabel("INInote");
			Font font = lblNote.getFont();

			// Keeps the label's font name and size and only makes it bold.
			lblNote.setFont(new Font(font.getName(), Font.BOLD, font.getSize()));
		}
		return lblNote;
	}

	private SBPanel getNotePnl() {
		if (notePnl == null) {
			notePnl = new SBPanel();
			notePnl.setLayout(new GridBagLayout());
			// The note label goes in column 0 at natural size, and the message label goes in
			// column 1, filling horizontally.
			GridBagConstraints gbcNoteLabel = new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE, new Insets(5, 2, 0, 0), 0, 0);
			GridBagConstraints gbcNoteMsgLabel = new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL, new Insets(5, 2, 0, 0), 0, 0);

			notePnl.add(getNote(), gbcNoteLabel);
			notePnl.add(getNoteMsg(), gbcNoteMsgLabel);
			notePnl.setBackground(Color.WHITE);
		}
		return notePnl;
	}

	public void updateExposure(List<Data> data) {
		// tblExposure must already be set through getExposureTable or setTable.
		tblExposure.getSBTable3().setData(data);
	}

	/**
	 * No action is handled.
	 */
	public void notifyAction(String action) {
	}
}
