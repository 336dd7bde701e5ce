/*
 * Builds a Swing popup where the user picks a delimited export format (semicolon, tab or comma), a
 * sort direction and a sort field (value date or amount) for an interest statement's balance-rate
 * rows. The statement transfer object must be set through setInterestStatementExportTO before
 * Export is pressed. Pressing Export sorts the rows, shows a save dialog seeded with a
 * date-stamped name, and adds a txt or csv extension when the name has none. It then writes the
 * file with InterestStatementExporter, reports the outcome in a dialog and fires the Close
 * navigation button. Every component is built lazily by its getter, so each getter returns one
 * shared instance.
 */
package za.co.sb.statements.common.client.view;

import com.clear2pay.bph.logging.LogFactory;
import com.clear2pay.bph.logging.Logger;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import za.co.sb.core.client.components.border.SBI18NMandatoryTitledBorder;
import za.co.sb.core.client.components.border.SBI18NTitledBorder;
import za.co.sb.core.client.components.button.SBI18NButton;
import za.co.sb.core.client.components.button.SBI18NRadioButton;
import za.co.sb.core.client.components.button.SBNavButton;
import za.co.sb.core.client.components.combobox.SBI18NComboBoxModel;
import za.co.sb.core.client.components.combobox.SBJComboBox;
import za.co.sb.core.client.components.containers.SBPanel;
import za.co.sb.core.client.components.dialog.SBDisplayDialog;
import za.co.sb.core.client.components.filechooser.SBFileChooser;
import za.co.sb.core.client.components.label.SBI18NLabel;
import za.co.sb.core.client.components.label.SBLabel;
import za.co.sb.core.client.components.navigation.FlowFactory;
import za.co.sb.core.client.components.navigation.SBMessage;
import za.co.sb.core.client.components.navigation.ScreenComponent;
import za.co.sb.core.client.components.navigation.ThreadedActionListener;
import za.co.sb.core.client.internationalizer.Internationalizer;
import za.co.sb.core.client.utils.timezone.DateConverter2;
import za.co.sb.core.client.utils.timezone.SBDateFormats;
import za.co.sb.core.client.utils.timezone.SBTimeZones;
import za.co.sb.platform.common.utils.LogUtils;
import za.co.sb.statements.common.client.export.InterestStatementExporter;
import za.co.sb.statements.to.export.BalanceRatePrExpTO;
import za.co.sb.statements.to.export.InterestStatementPrExpTO;

public class InterestStatementExportPopup extends SBPanel implements
		ScreenComponent {

	private static final long serialVersionUID = -282620323153341884L;
	private SBPanel pnlMain = null;
	private SBPanel pnlExportOptions = null;
	private SBPanel pnlSort = null;
	private SBPanel pnlSortOrder = null;
	private SBPanel btnPanel = null;
	private ButtonGroup btnGrpExports = null;

	private SBI18NRadioButton radioBtnDelimitedExports = null;
	private SBJComboBox cbxDelimitedExportOptions = null;
	private SBFileChooser fileChooser;
	private SBI18NButton btnExport = null;
	private SBNavButton btnCancel = null;

	private SBI18NLabel lblSortBy = null;
	private SBJComboBox cbxSortBy = null;
	private SBI18NRadioButton rdoBtnAscending = null;
	private SBI18NRadioButton rdoBtnDescending = null;

	private static final int ASCENDING = 0;
	private static final int DESCENDING = 1;
	/**
	 * Looked up once when the class loads; each string is a combo item and is also passed to the
	 * file chooser as the filter description.
	 */
	private static final String SEMICOLON_FILE_DESCRIPTION = Internationalizer
			.getInstance().retrieveValue("STAT_INIsemicolonDelimitedDescription");
	private static final String TABBED_FILE_DESCRIPTION = Internationalizer
			.getInstance().retrieveValue("STAT_INItabDelimitedDescription");
	private static final String COMMA_FILE_DESCRIPTION = Internationalizer
			.getInstance().retrieveValue("STAT_INIcommaDelimitedDescription");

	/**
	 * Stays empty until getSelectedExportFormat sets it; export writes nothing unless it equals
	 * "DELIMITED", so that method must run before export.
	 */
	private String textType = "";

	/**
	 * Null until the setter is called; with null, sorting is skipped and the default file name is
	 * empty.
	 */
	private InterestStatementPrExpTO statementExportTO = null;
	private final String VALUE_DATE = "INIvalueDate";
	private final String AMOUNT = "INIamount";

	/**
	 * Each sort-order number equals the index of the matching item in the sort-by combo: 0 is
	 * value date and 1 is amount.
	 */
	private enum DATASORTORDER {
		BY_VALUE_DATE(0), BY_AMOUNT(1);

		int sortOrder;

		DATASORTORDER(int order) {
			this.sortOrder = order;
		}

		public int getSortOrder() {
			return this.sortOrder;
		}
	}

	/** The logger */
	private static final Logger LOG = LogFactory
			.getInstance(InterestStatementExportPopup.class);

	public InterestStatementExportPopup() {
		super();
	}

	/**
	 * Lays out the whole UI; the other ScreenComponent callbacks in this class do nothing or
	 * return null.
	 */
	@Override
	public void initializeAndLayoutComponents() {
		setup();

	}

	@Override
	public void setInitializationDataOnScreen(Object dataFromFetch) {
	}

	@Override
	public void initializeScreen() {
	}

	private void setup() {
		// The export group is set up before the panels are added; both paths get the same lazily
		// created radio button.
		setupExportButtonGroup();
		setLayout(new GridLayout(1, 1));
		add(getPnlMain());
	}

	private SBPanel getPnlMain() {
		if (pnlMain == null) {
			pnlMain = new SBPanel();
			pnlMain.setLayout(new GridBagLayout());

			GridBagConstraints gbcPnlExportOptions = new GridBagConstraints(0,
					0, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10), 0,
					0);

			GridBagConstraints gbcSortPanel = new GridBagConstraints(0, 1, 2,
					1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10), 0,
					0);

			GridBagConstraints gbcBtnPanel = new GridBagConstraints(0, 2, 2, 1,
					1.0, 1.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10),
					0, 0);

			// Row 3 holds an empty label that fills both ways and takes the spare space, so the
			// three real rows stay at the top-left.
			GridBagConstraints gbcFill = new GridBagConstraints(0, 3, 2, 1, 1.0,
					1.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0);

			pnlMain.add(getExportOptionsPanel(), gbcPnlExportOptions);
			pnlMain.add(getSortPanel(), gbcSortPanel);
			pnlMain.add(getBtnPanel(), gbcBtnPanel);
			pnlMain.add(new SBLabel(""), gbcFill);
		}
		return pnlMain;
	}

	private SBPanel getBtnPanel() {
		if (btnPanel == null) {
			btnPanel = new SBPanel();
			btnPanel.setLayout(new GridBagLayout());

			GridBagConstraints gbcBtnExport = new GridBagConstraints(0, 0, 1,
					1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
					new Insets(0, 0, 0, 0), 0, 0);
			
			// The weighted empty middle cell pushes Export to the left edge and Close to the right
			// edge.
			GridBagConstraints gbcFill = new GridBagConstraints(1, 0, 1,
					1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
					new Insets(0, 0, 0, 0), 0, 0);

			GridBagConstraints gbcBtnClose = new GridBagConstraints(2, 0, 1, 1,
					0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
					new Insets(0, 0, 0, 0), 0, 0);

			btnPanel.add(getBtnExport(), gbcBtnExport);
			btnPanel.add(new SBLabel(""), gbcFill);
			btnPanel.add(getBtnCancel(), gbcBtnClose);
		}
		return btnPanel;
	}

	private SBPanel getSortOrderPanel() {
		if (pnlSortOrder == null) {
			pnlSortOrder = new SBPanel();

			pnlSortOrder.setLayout(new GridBagLayout());

			SBI18NTitledBorder border = new SBI18NTitledBorder(
					"STAT_INIsortOrder");
			pnlSortOrder.setBorder(border);

			// The two radio buttons are not in a ButtonGroup; their action listeners deselect each
			// other instead.
			GridBagConstraints gbcRdoBtnAscending = new GridBagConstraints(0,
					0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE, new Insets(0, 10, 5, 0), 0, 0);

			GridBagConstraints gbcRdoBtnDescending = new GridBagConstraints(1,
					0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE, new Insets(0, 18, 5, 0), 0, 0);

			GridBagConstraints gbcFiller = new GridBagConstraints(2, 0, 1, 1,
					1.0, 1.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0);

			pnlSortOrder.add(getRdoBtnAscending(), gbcRdoBtnAscending);
			pnlSortOrder.add(getRdoBtnDescending(), gbcRdoBtnDescending);
			pnlSortOrder.add(new SBLabel(""), gbcFiller);
		}
		return pnlSortOrder;
	}

	private SBPanel getSortPanel() {
		if (pnlSort == null) {
			pnlSort = new SBPanel();

			pnlSort.setLayout(new GridBagLayout());
			// The mandatory titled border only labels the section; a default selection already
			// exists for each sort control.
			pnlSort.setBorder(new SBI18NMandatoryTitledBorder(
					"STAT_INIselectSortOptions"));

			lblSortBy = new SBI18NLabel("STAT_INIsortBy");

			GridBagConstraints gbcSortOrderPnl = new GridBagConstraints(0, 0,
					2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE, new Insets(0, 10, 0, 10), 0, 0);

			GridBagConstraints gbcLblSortBy = new GridBagConstraints(0, 1, 2,
					1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0);

			GridBagConstraints gbcCbxSortBy = new GridBagConstraints(0, 2, 2,
					1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE, new Insets(5, 10, 10, 0), 0, 0);

			pnlSort.add(getSortOrderPanel(), gbcSortOrderPnl);
			pnlSort.add(lblSortBy, gbcLblSortBy);
			pnlSort.add(getCbxSortBy(), gbcCbxSortBy);
		}
		return pnlSort;
	}

	private SBPanel getExportOptionsPanel() {
		if (pnlExportOptions == null) {
			pnlExportOptions = new SBPanel();
			pnlExportOptions.setLayout(new GridBagLayout());

			pnlExportOptions.setBorder(new SBI18NMandatoryTitledBorder(
					"STAT_INIselectExportFormat"));

			GridBagConstraints gbcRadBtnDelimitedExports = new GridBagConstraints(
					0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0);

			GridBagConstraints gbcCbxDelimitedExportOptions = new GridBagConstraints(
					0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0);

			pnlExportOptions
					.add(getRadioBtnDelimitedExports(),
							gbcRadBtnDelimitedExports);
			pnlExportOptions.add(getCbxDelimitedExportOptions(),
					gbcCbxDelimitedExportOptions);
		}
		return pnlExportOptions;
	}

	/**
	 * Builds the name from the localized statement title, a space and the current date in the
	 * short server-time format. It then strips every '/', ':' and '-', so separators from the
	 * rendered date never reach the file name. The space is kept. Returns an empty string when no
	 * statement is set.
	 */
	private String getDefaultFileName() {
		String ret = null;
		Pattern pattern = Pattern.compile("[/:-]");
		Matcher matcher = null;

		if (null != statementExportTO) {
			Date now = new Date();

			String renderedDate = DateConverter2.renderDateAsString(now,
					SBDateFormats.SHORT, SBDateFormats.NONE, SBTimeZones.SERVER);

			String name = Internationalizer.getInstance().retrieveValue(
					"STAT_INIinterestStatement");

			ret = name + " " + renderedDate;

			matcher = pattern.matcher(ret);
			ret = matcher.replaceAll("");
			return ret;
		}

		return "";
	}

	private SBI18NButton getBtnExport() {
		if (btnExport == null) {
			btnExport = new SBI18NButton("INIexport");
			// The sort runs in the setup step and again in updateScreen with the current
			// selections; with the same settings the second stable sort leaves the order
			// unchanged.
			btnExport.addActionListener(new ThreadedActionListener() {

				@Override
				public boolean setupForBackgroundTask(
						ThreadedActionContext actionContext) {
					sortMovements(statementExportTO, getSelectedSortOrder(),
							getDataSortByOption());
					return true;
				}

				@Override
				public Object performBackgroundTask(
						ThreadedActionContext actionContext) {
					// No background work is done; the file dialog and the export both run in
					// updateScreen.
					return null;
				}

				@Override
				public void updateScreen(ThreadedActionContext actionContext) {
					resetMessage();

					// Sort the data
					sortMovements(statementExportTO, getSelectedSortOrder(),
							getDataSortByOption());

					// The glass pane is lifted before the modal save dialog opens so the dialog
					// can be used.
					FlowFactory.getInstance().getFlowController()
							.deactivateGlasspane();
					// Calling getSelectedExportFormat here also sets textType, which export checks
					// later.
					fileChooser = new SBFileChooser(
							getDefaultFileName(),
							getSelectedExportFormat());
					int ret = fileChooser.showSaveDialog(fileChooser);
					if (ret == JFileChooser.APPROVE_OPTION) {
						File selectedFile = fileChooser.getSelectedFile();
						// An existing file whose name contains a dot anywhere, for example
						// "rates.v2", is written under exactly that name.
						if (selectedFile.isFile()) {
							if (selectedFile.getName().contains(".")) {
								export(selectedFile.getAbsolutePath());
								getBtnCancel().doClick();
							} else {
								String fileExtension = "txt";
								FileFilter extension = fileChooser
										.getFileFilter();
								// The description is compared with == against the constant, so csv
								// is chosen only when the filter returns that same string; in
								// every other case the extension stays txt.
								if (extension.getDescription() == COMMA_FILE_DESCRIPTION) {
									fileExtension = "csv";
								}
								selectedFile = new File(
										selectedFile.getAbsolutePath() + "."
												+ fileExtension);
								export(selectedFile.getAbsolutePath());
								getBtnCancel().doClick();
							}
						} else {
							// A directory or a blank name shows a message and does not click
							// Close, so the popup stays open for another try.
							if (selectedFile.isDirectory()
									|| selectedFile.getName().isEmpty()) {
								setMessage(new SBMessage(0,
										"INIpleaseEnterFileName"));
							}

							else {
								// A name that does not exist yet follows the same rule as an
								// existing file: a dot keeps the name as is, and no dot gets
								// ".txt" or ".csv" appended.
								if (selectedFile.getName().contains(".")) {
									export(selectedFile.getAbsolutePath());
									getBtnCancel().doClick();
								} else {
									String fileExtension = "txt";
									FileFilter extension = fileChooser.getFileFilter();
									if (extension.getDescription() == COMMA_FILE_DESCRIPTION) {
										fileExtension = "csv";
									}
									selectedFile = new File(selectedFile.getAbsolutePath()
											+ "." + fileExtension);
									export(selectedFile.getAbsolutePath());
									getBtnCancel().doClick();
								}
							}
						}
					}
				}

			});
		}
		return btnExport;
	}

	/**
	 * Picks the delimiter from the combo's current index, writes the statement to filePath and
	 * shows a success dialog that includes the path. An IOException is logged and shown as an
	 * error dialog with the same path. When textType is not "DELIMITED", nothing is written and no
	 * dialog appears.
	 */
	private void export(String filePath) {
		if ("DELIMITED".equals(textType)) {
			String delimiter = getDelimiter(getCbxDelimitedExportOptions()
					.getSelectedIndex());
			InterestStatementExporter interestExporter = new InterestStatementExporter(
					statementExportTO, delimiter, filePath);
			try {
				interestExporter.doExport();
				String message = Internationalizer
						.getInstance()
						.retrieveValue("STAT_INIstatementSuccessfullyExported",
								new String[] { filePath });
				String title = Internationalizer.getInstance().retrieveValue(
						"STAT_INIexportSuccessful");
				SBDisplayDialog.showInformationDialog(this, message, title);
			} catch (IOException ex) {
				LogUtils.logError(LOG, ex,
						"Exception was thrown during export file [" + filePath
								+ "]");
				SBDisplayDialog.showErrorDialog(this, Internationalizer.getInstance()
						.retrieveValue("STAT_INIstatementExportFailed", new String[] { filePath }),
						Internationalizer.getInstance().retrieveValue("STAT_INIexportFailed"));
			}
		}
	}

	private SBJComboBox getCbxSortBy() {
		if (null == cbxSortBy) {
			// The item order must match DATASORTORDER: index 0 is value date and index 1 is
			// amount.
			SBI18NComboBoxModel comboBoxModel = new SBI18NComboBoxModel(
					new String[] { VALUE_DATE, AMOUNT });
			cbxSortBy = new SBJComboBox(comboBoxModel);
			cbxSortBy.setSize(new Dimension(200, 22));
			cbxSortBy.setMinimumSize(new Dimension(200, 22));
			cbxSortBy.setMaximumSize(new Dimension(200, 22));
			cbxSortBy.setPreferredSize(new Dimension(200, 22));
			cbxSortBy.setSelectedIndex(0);
		}
		return cbxSortBy;
	}

	public SBI18NRadioButton getRdoBtnAscending() {
		if (null == rdoBtnAscending) {
			rdoBtnAscending = new SBI18NRadioButton("STAT_INIascending", true);
			rdoBtnAscending.setSize(new Dimension(90, 22));
			rdoBtnAscending.setMinimumSize(new Dimension(90, 22));
			rdoBtnAscending.setMaximumSize(new Dimension(90, 22));
			rdoBtnAscending.setPreferredSize(new Dimension(90, 22));
			// Clicking Ascending clears Descending. Clicking an already selected Ascending leaves
			// Ascending selected.
			rdoBtnAscending.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent actionEvnt) {
					rdoBtnDescending.setSelected(false);
				}
			});
		}

		return rdoBtnAscending;
	}

	public SBI18NRadioButton getRdoBtnDescending() {
		if (null == rdoBtnDescending) {
			rdoBtnDescending = new SBI18NRadioButton("STAT_INIdescending",
					false);
			rdoBtnDescending.setSize(new Dimension(155, 22));
			rdoBtnDescending.setMinimumSize(new Dimension(155, 22));
			rdoBtnDescending.setMaximumSize(new Dimension(155, 22));
			rdoBtnDescending.setPreferredSize(new Dimension(155, 22));
			rdoBtnDescending.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent actionEvnt) {
					rdoBtnAscending.setSelected(false);
				}
			});
		}

		return rdoBtnDescending;
	}

	/**
	 * Returns the combo index when it equals a sort-order number, which here means 0 or 1. Any
	 * other index, such as -1 when nothing is selected, falls back to BY_AMOUNT, which is 1.
	 */
	private int getDataSortByOption() {
		for (DATASORTORDER value : DATASORTORDER.values()) {
			if (value.getSortOrder() == getCbxSortBy().getSelectedIndex()) {
				return value.getSortOrder();
			}
		}
		return DATASORTORDER.BY_AMOUNT.getSortOrder();
	}

	/**
	 * Anything other than Ascending being selected, including neither button being selected,
	 * counts as DESCENDING.
	 */
	private int getSelectedSortOrder() {
		if (rdoBtnAscending.isSelected()) {
			return ASCENDING;
		} else {
			return DESCENDING;
		}
	}

	private SBNavButton getBtnCancel() {
		if (btnCancel == null) {
			// Clicking this button fires the "Close" navigation action; the export flow calls
			// doClick on it after each export attempt.
			btnCancel = new SBNavButton("Close", "INIcancel");
		}

		return btnCancel;
	}

	private void setupExportButtonGroup() {
		btnGrpExports = new ButtonGroup();
		btnGrpExports.add(getRadioBtnDelimitedExports());
	}

	private SBJComboBox getCbxDelimitedExportOptions() {
		if (cbxDelimitedExportOptions == null) {
			// The item order defines the delimiter mapping in getDelimiter: 0 is semicolon, 1 is
			// tab and 2 is comma.
			cbxDelimitedExportOptions = new SBJComboBox(
					new DefaultComboBoxModel<String>(new String[] {
							SEMICOLON_FILE_DESCRIPTION, TABBED_FILE_DESCRIPTION,
							COMMA_FILE_DESCRIPTION }));
			cbxDelimitedExportOptions.setSize(new Dimension(180, 22));
			cbxDelimitedExportOptions.setMinimumSize(new Dimension(180, 22));
			cbxDelimitedExportOptions.setMaximumSize(new Dimension(180, 22));
			cbxDelimitedExportOptions.setPreferredSize(new Dimension(180, 22));
			// The field is already assigned at this point, so this nested getter call returns the
			// same combo rather than creating a new one.
			getCbxDelimitedExportOptions().setSelectedIndex(0);
		}
		return cbxDelimitedExportOptions;
	}

	private SBI18NRadioButton getRadioBtnDelimitedExports() {
		if (radioBtnDelimitedExports == null) {
			radioBtnDelimitedExports = new SBI18NRadioButton(
					"STAT_INIdelimitedExportFormats", false);
			// Selected from the start, and it is the only member of its group, so the delimited
			// format is always active.
			radioBtnDelimitedExports.setSelected(true);
		}
		return radioBtnDelimitedExports;
	}

	/**
	 * When the delimited radio is selected, this sets textType and returns the chosen combo text.
	 * Otherwise it returns the first item's text without setting textType.
	 */
	private String getSelectedExportFormat() {
		if (radioBtnDelimitedExports.isSelected()) {
			textType = "DELIMITED";
			return getCbxDelimitedExportOptions().getSelectedItem().toString();
		} else {
			return getCbxDelimitedExportOptions().getItemAt(0).toString();
		}
	}

	/**
	 * Maps a combo index to its separator. Any index other than 0, 1 or 2, such as -1, keeps the
	 * initial semicolon.
	 */
	private String getDelimiter(int index) {
		String delimiter = ";";
		switch (index) {
		case 0:
			delimiter = ";";
			break;
		case 1:
			delimiter = "\t";
			break;
		case 2:
			delimiter = ",";
			break;
		default:
			break;
		}
		return delimiter;
	}

	/**
	 * Sorts, in place, the list returned by getBalanceRateList. The sort uses value date when
	 * sortBy is 0 and balance amount when it is 1; any other value sorts nothing. A null statement
	 * is a no-op.
	 */
	private void sortMovements(InterestStatementPrExpTO statementExportTO,
			int sortOrder, int sortBy) {
		List<BalanceRatePrExpTO> movementExportTOList = null;
		if (null != statementExportTO) {
			if (sortBy == DATASORTORDER.BY_VALUE_DATE.getSortOrder()) {
				movementExportTOList = statementExportTO.getBalanceRateList();
				Collections.sort(movementExportTOList,
						new Comparator<BalanceRatePrExpTO>() {

							@Override
							public int compare(BalanceRatePrExpTO o1,
									BalanceRatePrExpTO o2) {

								if (sortOrder == ASCENDING) {
									return o1.getValueDate().compareTo(
											o2.getValueDate());
								} else {
									// Descending order negates the natural comparison. For
									// example, a result of -1 for an earlier row becomes 1, which
									// moves that row after the later one.
									return -1
											* o1.getValueDate().compareTo(
													o2.getValueDate());
								}
							}
						});
			}
			if (sortBy == DATASORTORDER.BY_AMOUNT.getSortOrder()) {
				movementExportTOList = statementExportTO.getBalanceRateList();
				Collections.sort(movementExportTOList,
						new Comparator<BalanceRatePrExpTO>() {

							@Override
							public int compare(BalanceRatePrExpTO o1,
									BalanceRatePrExpTO o2) {

								if (sortOrder == ASCENDING) {
									return o1.getBalanceAmount().compareTo(
											o2.getBalanceAmount());
								} else {
									// Uses the same negation as the value-date case, applied to
									// the balance amounts.
									return -1
											* o1.getBalanceAmount()
													.compareTo(
															o2.getBalanceAmount());
								}
							}
						});
			}
		}
	}

	/**
	 * Must be called before Export is pressed; both the sort and the default file name read this
	 * object.
	 */
	public void setInterestStatementExportTO(
			InterestStatementPrExpTO interestStatementExportTO) {
		this.statementExportTO = interestStatementExportTO;
	}

	@Override
	public void notifyAction(String actionKey) {
	}

	@Override
	public Object fetchInitializationData() {
		return null;
	}
}
