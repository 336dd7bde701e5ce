/*
 * Builds an abstract Swing panel that shows a statement date, a bordered row of five interest
 * totals under their captions, and a bordered table of interest transactions defined by an XML
 * resource. The constructor calls initializeAndLayoutComponents, which stacks these four parts in
 * one GridBag column placed at the center of a BorderLayout. The details panel, transactions
 * panel, table and date value label are each created on first request and then reused. The value
 * labels start empty and are protected so subclasses can set their text, and getStatementDate
 * defaults to the start of today in the server time zone.
 */
package za.co.sb.statements.common.client.view;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;

import javax.swing.SwingConstants;

import za.co.sb.core.client.components.border.SBI18NTitledBorder;
import za.co.sb.core.client.components.containers.SBPanel;
import za.co.sb.core.client.components.label.SBI18NLabel;
import za.co.sb.core.client.components.label.SBLabel;
import za.co.sb.core.client.components.navigation.ScreenComponent;
import za.co.sb.core.client.components.table.SBScrollableTable3;
import za.co.sb.core.client.components.table.SBTable3;
import za.co.sb.i18n.utilities.DateConverter;

public abstract class InterestView extends SBPanel implements ScreenComponent {

    private static final long serialVersionUID = 8414701842298353992L;

    /**
     * Caption labels; they get fixed sizes only when getDetailsPanel first builds the totals
     * panel.
     */
    private SBI18NLabel creditInterestLabel = new SBI18NLabel ("INIcreditInterest"); 
    private SBI18NLabel debitInterestLabel = new SBI18NLabel ("INIdebitInterest");
    private SBI18NLabel interestDueMonthLabel = new SBI18NLabel ("INIinterestDueMonth");
    private SBI18NLabel adjustedInterestPreviousMonthLabel = new SBI18NLabel ("INIadjustedInterestPreviousMonth");
    private SBI18NLabel totalInterestLabel = new SBI18NLabel ("INItotalInterest");
    /**
     * Value labels, right-aligned and initially empty; each one sits directly under its caption in
     * the totals grid.
     */
    protected SBLabel creditInterestTxt = new SBLabel("", SwingConstants.RIGHT);
    protected SBLabel debitInterestTxt = new SBLabel("", SwingConstants.RIGHT);
    protected SBLabel interestDueMonthTxt = new SBLabel("", SwingConstants.RIGHT);
    protected SBLabel adjustedInterestPreviousMonthTxt = new SBLabel("", SwingConstants.RIGHT);
    protected SBLabel totalInterestTxt = new SBLabel("", SwingConstants.RIGHT);
    
    private SBPanel mainPanel = new SBPanel();
    private SBPanel detailsPanel;
    private SBPanel interestTransactionsPanel;
    private SBScrollableTable3 transactionsTable;
    
    /**
     * defaultInsets put 5 pixels above and left of each main row; customInsets give the totals
     * grid 10 left, 5 below and 30 right, which spaces its columns apart.
     */
    private Insets defaultInsets = new Insets(5, 5, 0, 0);
    private Insets customInsets = new Insets(0, 10, 5, 30);
    
    /**
     * Resolved through the context class loader in getTransactionsTable, so it must be on that
     * loader's class path.
     */
    private static final String TRANSACTION_TABLE = "stat_interestTransactionsTable.xml";

    private SBI18NLabel statementDateLbl = new SBI18NLabel("INIstatementDate"); 
    /**
     * Stays null until getStatementDateValue creates it during layout.
     */
    protected SBLabel statementDateValue = null;
    
    /**
     * Base width for every fixed size: captions 150, values 75, the adjusted-interest caption and
     * value 180, the total value 90.
     */
    private int fieldSize = 150;
    
    /**
     * Cache for getStatementDate; null means the default has not been computed yet.
     */
    private Date statementDate;
    
    public InterestView () {
        initializeAndLayoutComponents ();
    }
    
    /**
     * Initialize and lays out the screen's components. 
     */
    public void initializeAndLayoutComponents () {
    	
        // BorderLayout lets mainPanel, added at the center, take the whole area of the view.
        setLayout (new BorderLayout());
        
        mainPanel.setLayout(new GridBagLayout());
        
        // One column with rows 0 to 3; only the transactions row has weighty 1.0 and BOTH fill, so
        // it takes all spare height, while the details row only stretches sideways and the date
        // rows keep their preferred size.
        GridBagConstraints statementDateLblGbc = new GridBagConstraints (0, 0, 1, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, defaultInsets, 0, 0);
        GridBagConstraints statementDateTxtGbc = new GridBagConstraints (0, 1, 1, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, defaultInsets, 0, 0);
        GridBagConstraints detailsPanelGbc = new GridBagConstraints (0, 2, 1, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, defaultInsets, 0, 0);
        GridBagConstraints transactionsPanelGbc = new GridBagConstraints (0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, defaultInsets, 0, 0);
        
	    setLabelSizes(statementDateLbl);
	    mainPanel.add (statementDateLbl, statementDateLblGbc);
	    // These getters create their parts on this first call, so the layout is built once and
	    // later calls return the same components.
	    mainPanel.add (getStatementDateValue(), statementDateTxtGbc);
	    mainPanel.add (getDetailsPanel(), detailsPanelGbc);
	    mainPanel.add (getInterestTransactionsPanel(), transactionsPanelGbc);
	    
	    add(mainPanel, BorderLayout.CENTER);
	    
    }

	/**
	 * Built once on first call; captions go in grid row 2 and values in row 3, columns 0 to 4, so
	 * each value lines up under its caption.
	 */
	private SBPanel getDetailsPanel() {
		if (detailsPanel == null) {
			detailsPanel = new SBPanel();
			detailsPanel.setBorder(new SBI18NTitledBorder("STAT_INIinterestTotals"));
			detailsPanel.setLayout(new GridBagLayout());

			GridBagConstraints creditInterestLblGbc = new GridBagConstraints (0, 2, 1, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, customInsets, 0, 0);
			GridBagConstraints debitInterestLblGbc = new GridBagConstraints (1, 2, 1, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, customInsets, 0, 0);
			GridBagConstraints interestDueMonthLblGbc = new GridBagConstraints (2, 2, 1, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, customInsets, 0, 0);
			GridBagConstraints adjustedInterestPreviousMonthLblGbc = new GridBagConstraints (3, 2, 1, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, customInsets, 0, 0);
			GridBagConstraints totalInterestLblGbc = new GridBagConstraints (4, 2, 1, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, customInsets, 0, 0);
			
			GridBagConstraints creditInterestTxtGbc = new GridBagConstraints (0, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, customInsets, 0, 0);
			GridBagConstraints debitInterestTxtGbc = new GridBagConstraints (1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, customInsets, 0, 0);
			GridBagConstraints interestDueMonthTxtGbc = new GridBagConstraints (2, 3, 1, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, customInsets, 0, 0);
			GridBagConstraints adjustedInterestPreviousMonthTxtGbc = new GridBagConstraints (3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, customInsets, 0, 0);
			GridBagConstraints totalInterestTxtGbc = new GridBagConstraints (4, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, customInsets, 0, 0);
			
			setLabelSizes(creditInterestLabel);
			setLabelSizes(debitInterestLabel);
			setLabelSizes(interestDueMonthLabel);
			// This caption and its value below are sized 180 by 22 rather than the usual 150 or
			// 75.
			setCustomLabelSizes(adjustedInterestPreviousMonthLabel);
			setLabelSizes(totalInterestLabel);

			setValueLabelSizes(creditInterestTxt);
			setValueLabelSizes(debitInterestTxt);
			setValueLabelSizes(interestDueMonthTxt);
			setCustomLabelSizes(adjustedInterestPreviousMonthTxt);
			// Total value uses (150 + 30) / 2 = 90 wide and 17 high.
			setCustomValueLabelSizes(totalInterestTxt);
			
			detailsPanel.add(creditInterestLabel, creditInterestLblGbc);
			detailsPanel.add(debitInterestLabel, debitInterestLblGbc);
			detailsPanel.add(interestDueMonthLabel, interestDueMonthLblGbc);
			detailsPanel.add(adjustedInterestPreviousMonthLabel, adjustedInterestPreviousMonthLblGbc);
			detailsPanel.add(totalInterestLabel, totalInterestLblGbc);

			detailsPanel.add(creditInterestTxt, creditInterestTxtGbc);
			detailsPanel.add(debitInterestTxt, debitInterestTxtGbc);
			detailsPanel.add(interestDueMonthTxt, interestDueMonthTxtGbc);
			detailsPanel.add(adjustedInterestPreviousMonthTxt, adjustedInterestPreviousMonthTxtGbc);
			detailsPanel.add(totalInterestTxt, totalInterestTxtGbc);
		}
		
		return detailsPanel;
	}

	/**
	 * Built once; BorderLayout center makes the scrollable table fill the titled border.
	 */
	private SBPanel getInterestTransactionsPanel() {
		if (interestTransactionsPanel == null) {
			interestTransactionsPanel = new SBPanel();
			interestTransactionsPanel.setBorder(new SBI18NTitledBorder("STAT_INIinterestTransactions"));
			interestTransactionsPanel.setLayout(new BorderLayout());
			
			interestTransactionsPanel.add(getTransactionsTable(), BorderLayout.CENTER);
		}
		
		return interestTransactionsPanel;
	}
    
	/**
	 * Creates the table once from the XML resource; if the resource is not found, the stream is
	 * null and is passed to SBTable3 as is.
	 */
	public SBScrollableTable3 getTransactionsTable() {
        if (transactionsTable == null) {
        	InputStream inputStream = Thread.currentThread().getContextClassLoader ().getResourceAsStream (TRANSACTION_TABLE);
        	transactionsTable = new SBScrollableTable3 (new SBTable3(inputStream));
        }
        return transactionsTable;
    }
    
    /**
     * Setting size, preferred, maximum and minimum together pins the label at 150 by 22 whichever
     * size the layout manager reads.
     */
    private void setLabelSizes (final SBLabel label) {
        label.setSize (fieldSize, 22);
        label.setPreferredSize (new Dimension (fieldSize, 22));
        label.setMaximumSize (new Dimension (fieldSize, 22));
        label.setMinimumSize (new Dimension (fieldSize, 22));
    }
    
    /**
     * Half the base width, 150 / 2 = 75, at a shorter height of 17.
     */
    private void setValueLabelSizes (final SBLabel label) {
        label.setSize (fieldSize / 2, 17);
        label.setPreferredSize (new Dimension (fieldSize / 2, 17));
        label.setMaximumSize (new Dimension (fieldSize / 2, 17));
        label.setMinimumSize (new Dimension (fieldSize / 2, 17));
    }
    
    /**
     * Base width plus 30, giving 180 by 22.
     */
    private void setCustomLabelSizes (final SBLabel label) {
        label.setSize (fieldSize + 30, 22);
        label.setPreferredSize (new Dimension (fieldSize + 30, 22));
        label.setMaximumSize (new Dimension (fieldSize + 30, 22));
        label.setMinimumSize (new Dimension (fieldSize + 30, 22));
    }
    /**
     * Integer division of the widened width: (150 + 30) / 2 = 90, height 17.
     */
    private void setCustomValueLabelSizes (final SBLabel label) {
        label.setSize ((fieldSize + 30) / 2, 17);
        label.setPreferredSize (new Dimension ((fieldSize + 30) / 2, 17));
        label.setMaximumSize (new Dimension ((fieldSize + 30) / 2, 17));
        label.setMinimumSize (new Dimension ((fieldSize + 30) / 2, 17));
    }
    
    /**
     * Created once as a plain label with no alignment set, pinned to 150 by 22 like the captions.
     */
    private SBLabel getStatementDateValue () {
    	if (statementDateValue == null) {
	        statementDateValue = new SBLabel ();
	        statementDateValue.setPreferredSize (new Dimension (fieldSize, 22));
	        statementDateValue.setSize (new Dimension (fieldSize, 22));
	        statementDateValue.setMaximumSize (new Dimension (fieldSize, 22));
	        statementDateValue.setMinimumSize (new Dimension (fieldSize, 22));
    	}
        return statementDateValue;
    }
    
    /** 
     * Called when the view is notified of an action.
     */
    public void notifyAction (String actionKey) {
        // TO BE OVERRIDDEN WHEN REQUIRED
    }

	/**
	 * On first call takes the current instant in the server time zone and clears the time fields,
	 * so a call at 14:35:10.250 yields 00:00:00.000 of that same day; the result is cached, so
	 * later calls return the same value even after midnight passes.
	 */
	public Date getStatementDate() {
		if (statementDate == null) {
        	final Calendar calendar = Calendar.getInstance (DateConverter.getServerTimeZone ());           
            // Each field is set to its calendar minimum, which is 0 for hour, minute, second and
            // millisecond, rather than a literal.
            calendar.set (Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
            calendar.set (Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
            calendar.set (Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
            calendar.set (Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
            // getTime turns the midnight in the server zone into an absolute Date, which may show
            // a different clock time in the client's own zone.
            statementDate = calendar.getTime();
		}

		return statementDate;
	}
}
