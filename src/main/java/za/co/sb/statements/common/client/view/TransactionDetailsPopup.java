/*
 * Shows one transaction's details in a Swing panel: an own-account grid and a remitter grid, each
 * with a titled border, above a row holding a print and a close button. The constructor builds the
 * whole layout once, from header and value labels that exist as fields, so the layout methods only
 * size and place them. The value labels stay empty until a caller stores a TransactionDetailsTO
 * with setTransactionDetailsTO and then calls setInitializationDataOnScreen. That method copies
 * each field into its label, formatting amounts for the user's locale and dates with the server
 * zone setting. The buttons carry action names and message keys, and this class adds no listeners
 * to them.
 */
package za.co.sb.statements.common.client.view;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Date;

import javax.swing.Box;

import za.co.sb.core.client.authentication.UserSingleton;
import za.co.sb.core.client.components.border.SBI18NTitledBorder;
import za.co.sb.core.client.components.button.SBNavButton;
import za.co.sb.core.client.components.containers.SBPanel;
import za.co.sb.core.client.components.label.SBI18NLabel;
import za.co.sb.core.client.components.label.SBLabel;
import za.co.sb.core.client.components.navigation.ScreenComponent;
import za.co.sb.core.client.utils.timezone.DateConverter2;
import za.co.sb.core.client.utils.timezone.SBDateFormats;
import za.co.sb.core.client.utils.timezone.SBTimeZones;
import za.co.sb.core.to.TransferObject;
import za.co.sb.platform.common.utils.currency.CurrencyDetails;
import za.co.sb.statements.common.client.model.TransactionDetailsTO;

/**
 * Part of the ScreenComponent contract, but fetchInitializationData returns null and notifyAction
 * is empty, so displaying data depends on setTransactionDetailsTO having been called before
 * setInitializationDataOnScreen.
 */
public class TransactionDetailsPopup extends SBPanel implements ScreenComponent  {
 
  private static final long serialVersionUID = 7442635427447166868L;
 
  /**
   * Set only through setTransactionDetailsTO and read by setInitializationDataOnScreen, which
   * dereferences it without a null check.
   */
  private TransactionDetailsTO transactionDetails;
  /**
   * The two buttons and their panel are created lazily by their getters, so each exists at most
   * once per popup.
   */
  private SBNavButton printBtn;
  private SBNavButton closeBtn;
  private SBPanel btnPanel;
  
  /**
   * Headers of the own-account grid, each built from a message key; setLabelSizes fixes each one
   * at fieldSize by 22 pixels.
   */
  private SBI18NLabel dealNumberLabel = new SBI18NLabel("INIdealNumber");
  private SBI18NLabel financeCurrencyLabel = new SBI18NLabel("INIfinanceCurrency");
  private SBI18NLabel financeAmountLabel = new SBI18NLabel("INIfinanceAmount");
  private SBI18NLabel transactionDateLabel = new SBI18NLabel("INItransactionDate");
  private SBI18NLabel customerNumberLabel = new SBI18NLabel("INIcustomerNumber");
  private SBI18NLabel accountIdentifierLabel = new SBI18NLabel("INIaccountIdentifier");
  private SBI18NLabel valueDateLabel = new SBI18NLabel("INIvalueDate");
  private SBI18NLabel relatedReferenceLabel = new SBI18NLabel("INIrelatedReference");
  private SBI18NLabel transactionReferenceLabel = new SBI18NLabel("INItransactionReference");
  
  /**
   * Value labels of the own-account grid, empty until setInitializationDataOnScreen fills them;
   * setValueLabelSizes fixes each at fieldSize by 17 pixels.
   */
  private SBLabel dealNumberTxt = new SBLabel("",SBLabel.LEFT);
  private SBLabel financeCurrencyTxt = new SBLabel("",SBLabel.LEFT);
  /**
   * Right aligned, unlike its neighbours, so amounts line up on their digits within the fixed
   * 150-pixel cell.
   */
  private SBLabel financeAmountTxt = new SBLabel("",SBLabel.RIGHT);
  private SBLabel transactionDateTxt = new SBLabel("",SBLabel.LEFT);
  private SBLabel customerNumberTxt = new SBLabel("",SBLabel.LEFT);
  private SBLabel accountIdentifierTxt = new SBLabel("",SBLabel.LEFT);
  private SBLabel valueDateTxt = new SBLabel("",SBLabel.LEFT);
  private SBLabel relatedReferenceTxt = new SBLabel("",SBLabel.LEFT);
  private SBLabel transactionReferenceTxt = new SBLabel("",SBLabel.LEFT);
  
  

  /**
   * Headers of the remitter grid, sized and placed the same way as the own-account headers.
   */
  private SBI18NLabel messageTypeLabel = new SBI18NLabel("INImessageType"); 
  private SBI18NLabel recievedDateTimeLabel = new SBI18NLabel("INIrecievedDateTime");
  private SBI18NLabel sendersBankLabel = new SBI18NLabel("INIsendersBank");
  private SBI18NLabel instructionCurrencyLabel = new SBI18NLabel("INIinstructionCurrency");
  private SBI18NLabel instructionAmountLabel = new SBI18NLabel("INIinstructionAmount");
  private SBI18NLabel sendersCorresLabel = new SBI18NLabel("INIsendersCorres");
  private SBI18NLabel recieversCorresLabel = new SBI18NLabel("INIrecieversCorres");
  private SBI18NLabel orderingInstitutionLabel = new SBI18NLabel("INIorderingInstitution");
  private SBI18NLabel orderingCustomerLabel = new SBI18NLabel("INIorderingCustomer");
  private SBI18NLabel beneficiaryCustomerLabel = new SBI18NLabel("INIbeneficiaryCustomer");
  private SBI18NLabel paymentDetailsLabel = new SBI18NLabel("INIpaymentDetails");
  private SBI18NLabel informationLabel = new SBI18NLabel("INIinformation");
  
  /**
   * Value labels of the remitter grid; only the instruction amount is right aligned.
   */
  private SBLabel messageTypeTxt = new SBLabel("",SBLabel.LEFT); 
  private SBLabel recievedDateTimeTxt = new SBLabel("",SBLabel.LEFT);
  private SBLabel sendersBankTxt = new SBLabel("",SBLabel.LEFT);
  private SBLabel instructionCurrencyTxt = new SBLabel("",SBLabel.LEFT);
  private SBLabel instructionAmountTxt = new SBLabel("",SBLabel.RIGHT);
  private SBLabel sendersCorresTxt = new SBLabel("",SBLabel.LEFT);
  private SBLabel recieversCorresTxt = new SBLabel("",SBLabel.LEFT);
  private SBLabel orderingInstitutionTxt = new SBLabel("",SBLabel.LEFT);
  private SBLabel orderingCustomerTxt = new SBLabel("",SBLabel.LEFT);
  private SBLabel beneficiaryCustomerTxt = new SBLabel("",SBLabel.LEFT);
  private SBLabel paymentDetailsTxt = new SBLabel("",SBLabel.LEFT);
  private SBLabel informationTxt = new SBLabel("",SBLabel.LEFT);
  
  
  
 
  /**
   * Width in pixels given to every header, value and spacer label, so it sets the width of every
   * grid column. With four columns of 150 plus a 5-pixel left inset each, a grid row is about 620
   * pixels wide.
   */
  private int fieldSize = 150;
  
 
  /**
   * Top and left gaps of 5 pixels with no bottom or right gap, so a value sits 5 pixels under its
   * header. The last row of each grid uses its own insets with a 10-pixel bottom gap instead.
   */
  private Insets defaultInsets = new Insets(5,5,0,0);

   
  
  /**
   * Always null; setInitializationDataOnScreen ignores its argument and reads transactionDetails
   * instead.
   */
  public Object fetchInitializationData() {
    return null;
  }
  
  /**
   * Builds the complete layout with empty values; no transaction data is needed at construction.
   */
  public TransactionDetailsPopup(){
    initializeAndLayoutComponents();
  }
  
  /**
   * Stacks the own-account grid, the remitter grid and the buttons in column 0, rows 0 to 2. All
   * weights are zero, so GridBagLayout keeps the stack at its preferred size inside the
   * BorderLayout centre rather than stretching it. The own-account grid keeps its natural width
   * (fill NONE). The remitter grid and the button row fill horizontally, so both widen to the
   * column width set by the widest of the three.
   */
  public void initializeAndLayoutComponents() {
    
    setLayout(new BorderLayout());
    
    SBPanel mainPanel = new SBPanel();
    mainPanel.setLayout(new GridBagLayout());
    
    GridBagConstraints ownAccountDetailsGbc =new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, new Insets(5,5,5,5), 0, 0);
    
    GridBagConstraints remitterDetailsGbc =new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.HORIZONTAL, new Insets(5,5,5,5), 0, 0);
    
    GridBagConstraints pnlButtonsGbc =new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.HORIZONTAL, new Insets(5,5,5,5), 0, 0);
    
    
    mainPanel.add(getOwnAccountDetailsPanel(),  ownAccountDetailsGbc);
    mainPanel.add(getRemitterDetailsPanel(), remitterDetailsGbc);
    mainPanel.add(getBtnPanel(), pnlButtonsGbc);
    
    
    add(mainPanel, BorderLayout.CENTER);
    repaint();
  }
  
  /**
   * Builds a new panel on each call, as a four-column grid in which each header sits in an even
   * row with its value directly below. Rows 0 and 1 hold deal number, finance currency, finance
   * amount and transaction date. Rows 2 and 3 hold customer number, account identifier, value date
   * and related reference. Rows 4 and 5 hold the transaction reference alone in column 0.
   */
  private SBPanel getOwnAccountDetailsPanel(){
    
    SBPanel panel = new SBPanel();
    panel.setLayout(new GridBagLayout());
    panel.setBorder(new SBI18NTitledBorder("INIownAccountDetails")); 
    
    GridBagConstraints dealNumbLblGbc =new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints financeCurLblGbc =new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints financeAmountLblGbc =new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints transactionDateLblGbc =new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints dealNumbTxtGbc =new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints financeCurTxtGbc =new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints financeAmountTxtGbc =new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints transactionDateTxtGbc =new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints customerNumberLblGbc =new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints accountIdentifierLblGbc =new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints valueDateLblGbc =new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints relatedReferenceLblGbc =new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints customerNumberTxtGbc =new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints accountIdentifierTxtGbc =new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints valueDateTxtGbc =new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints relatedReferenceTxtGbc =new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints transactionRefLblGbc =new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    // The 10-pixel bottom inset on the last value keeps it off the titled border below.
    GridBagConstraints transactionRefTxtGbc =new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, new Insets(5,5,10,0), 0, 0);
    
    
    
    // Sizes are fixed before the labels are added, so the grid measures every cell from the same
    // fixed dimensions.
    setLabelSizes(dealNumberLabel); 
    setLabelSizes(financeCurrencyLabel); 
    setLabelSizes(financeAmountLabel); 
    setLabelSizes(transactionDateLabel); 
    setLabelSizes(customerNumberLabel); 
    setLabelSizes(accountIdentifierLabel); 
    setLabelSizes(valueDateLabel);
    setLabelSizes(relatedReferenceLabel); 
    setLabelSizes(transactionReferenceLabel); 
   
    setValueLabelSizes(dealNumberTxt);
    setValueLabelSizes(financeCurrencyTxt);
    setValueLabelSizes(financeAmountTxt);
    setValueLabelSizes(transactionDateTxt);
    setValueLabelSizes(customerNumberTxt);
    setValueLabelSizes(accountIdentifierTxt);
    setValueLabelSizes(valueDateTxt);
    setValueLabelSizes(relatedReferenceTxt);
    setValueLabelSizes(transactionReferenceTxt);
    
    
    panel.add(dealNumberLabel, dealNumbLblGbc);
    panel.add(financeCurrencyLabel, financeCurLblGbc);
    panel.add(financeAmountLabel, financeAmountLblGbc);
    panel.add(transactionDateLabel, transactionDateLblGbc);
    
    panel.add(dealNumberTxt, dealNumbTxtGbc);
    panel.add(financeCurrencyTxt, financeCurTxtGbc);
    panel.add(financeAmountTxt, financeAmountTxtGbc);
    panel.add(transactionDateTxt, transactionDateTxtGbc);
    
    panel.add(customerNumberLabel, customerNumberLblGbc);
    panel.add(accountIdentifierLabel, accountIdentifierLblGbc);
    panel.add(valueDateLabel, valueDateLblGbc);
    panel.add(relatedReferenceLabel, relatedReferenceLblGbc);
    
    panel.add(customerNumberTxt, customerNumberTxtGbc);
    panel.add(accountIdentifierTxt, accountIdentifierTxtGbc);
    panel.add(valueDateTxt, valueDateTxtGbc);
    panel.add(relatedReferenceTxt, relatedReferenceTxtGbc);
    
    panel.add(transactionReferenceLabel, transactionRefLblGbc);
    panel.add(transactionReferenceTxt, transactionRefTxtGbc);
   
   
    
    return panel;  
  }
  
  /**
   * Builds a grid of up to four columns, header above value. Rows 0 and 1 use columns 0 to 2, and
   * rows 2 and 3 use columns 0 and 1. Rows 4 to 9 use columns 0 and 2, leaving column 1 empty
   * there so each value has two columns of room to its right. Rows 10 and 11 hold the information
   * header and a value that spans all four columns.
   */
  private SBPanel getRemitterDetailsPanel(){
    
    SBPanel panel = new SBPanel();
    panel.setLayout(new GridBagLayout());
    panel.setBorder(new SBI18NTitledBorder("INIremitterDetails"));
    
    GridBagConstraints messageTypeLblGbc =new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints messageTypeTxtGbc =new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE,defaultInsets, 0, 0);
    
    GridBagConstraints recievedDateTimeLblGbc =new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints recievedDateTimeTxtGbc =new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints sendersBankLblGbc =new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints sendersBankTxtGbc =new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints instructionCurrencyLblGbc =new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints instructionCurrencyTxtGbc =new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints instructionAmountLblGbc =new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints instructionAmountTxtGbc =new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints sendersCorresLblGbc =new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints sendersCorresTxtGbc =new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.BOTH, defaultInsets, 0, 0);
    
    GridBagConstraints recieversCorresLblGbc =new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints recieversCorresTxtGbc =new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints orderingInstitutionLblGbc =new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints orderingInstitutionTxtGbc =new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints orderingCustomerLblGbc =new GridBagConstraints(2, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints orderingCustomerTxtGbc =new GridBagConstraints(2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints beneficiaryCustomerLblGbc =new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints beneficiaryCustomerTxtGbc =new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints paymentDetailsLblGbc =new GridBagConstraints(2, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints paymentDetailsTxtGbc =new GridBagConstraints(2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    GridBagConstraints informationLblGbc =new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.NONE, defaultInsets, 0, 0);
    
    // Spans gridwidth 4 and fills horizontally, so the information text can use the full grid
    // width, about 620 pixels, instead of one 150-pixel column. The 10-pixel bottom inset
    // separates it from the border.
    GridBagConstraints informationTxtGbc =new GridBagConstraints(0, 11, 4, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL,new Insets(5,5,10,0), 0, 0);
    
    // Places the spacer in column 3, row 0, the only other cell in that column; vertical fill with
    // zero weight lets it take the row height without adding space.
    GridBagConstraints spaceGbc =new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.VERTICAL, defaultInsets, 0, 0);
    
    setLabelSizes(messageTypeLabel);
    setLabelSizes(recievedDateTimeLabel);
    setLabelSizes(sendersBankLabel);
    setLabelSizes(instructionCurrencyLabel);
    setLabelSizes(instructionAmountLabel);
    setLabelSizes(sendersCorresLabel);
    setLabelSizes(recieversCorresLabel);
    setLabelSizes(orderingInstitutionLabel);
    setLabelSizes(orderingCustomerLabel);
    setLabelSizes(beneficiaryCustomerLabel);
    setLabelSizes(paymentDetailsLabel);
    setLabelSizes(informationLabel);
    
    setValueLabelSizes(this.messageTypeTxt);
    setValueLabelSizes(this.recievedDateTimeTxt);
    setValueLabelSizes(this.sendersBankTxt);
    setValueLabelSizes(this.instructionCurrencyTxt);
    setValueLabelSizes(this.instructionAmountTxt);
    setValueLabelSizes(this.sendersCorresTxt);
    setValueLabelSizes(this.recieversCorresTxt);
    setValueLabelSizes(this.orderingInstitutionTxt);
    setValueLabelSizes(this.orderingCustomerTxt);
    setValueLabelSizes(this.beneficiaryCustomerTxt);
    setValueLabelSizes(this.paymentDetailsTxt);
    setValueLabelSizes(this.informationTxt);
    
    
    panel.add(messageTypeLabel, messageTypeLblGbc); 
    panel.add(messageTypeTxt, messageTypeTxtGbc);
    panel.add(recievedDateTimeLabel, recievedDateTimeLblGbc);
    panel.add(recievedDateTimeTxt, recievedDateTimeTxtGbc);
    panel.add(sendersBankLabel, sendersBankLblGbc);
    panel.add(sendersBankTxt, sendersBankTxtGbc);
    
    panel.add(instructionCurrencyLabel, instructionCurrencyLblGbc);
    panel.add(instructionCurrencyTxt, instructionCurrencyTxtGbc);
    
    panel.add(instructionAmountLabel, instructionAmountLblGbc);
    panel.add(instructionAmountTxt, instructionAmountTxtGbc);
    
    panel.add(sendersCorresLabel, sendersCorresLblGbc);
    panel.add(sendersCorresTxt, sendersCorresTxtGbc);
    
    panel.add(recieversCorresLabel, recieversCorresLblGbc);
    panel.add(recieversCorresTxt, recieversCorresTxtGbc);
    
    panel.add(orderingInstitutionLabel, orderingInstitutionLblGbc);
    panel.add(orderingInstitutionTxt, orderingInstitutionTxtGbc);
    
    panel.add(orderingCustomerLabel, orderingCustomerLblGbc);
    panel.add(orderingCustomerTxt, orderingCustomerTxtGbc);
    
    panel.add(beneficiaryCustomerLabel, beneficiaryCustomerLblGbc);
    panel.add(beneficiaryCustomerTxt, beneficiaryCustomerTxtGbc);
    
    panel.add(paymentDetailsLabel, paymentDetailsLblGbc);
    panel.add(paymentDetailsTxt, paymentDetailsTxtGbc);
    
    panel.add(informationLabel, informationLblGbc);
    panel.add(informationTxt, informationTxtGbc);
    
    // empty label in the fourth column to keep its width
    SBLabel spacerLabel = new SBLabel("");
    // Sized as a header so column 3 gets the same 150-pixel width as the columns that hold data.
    setLabelSizes(spacerLabel);
    panel.add(spacerLabel, spaceGbc);
    
    return panel;  
  }
  
  /**
   * Empty, so no action name passed here has any effect in this class.
   */
  public void notifyAction(String action) {
    
    
  }

  /**
   * transactionDetails must be set through setTransactionDetailsTO first. The argument is not
   * used. A null detail object, finance amount, instruction amount, transaction date or received
   * time makes this method throw before the remaining labels are filled.
   */
  public void setInitializationDataOnScreen(Object dataFromFetch) {
     
    dealNumberTxt.setText(transactionDetails.getDealNumber());
    financeCurrencyTxt.setText(transactionDetails.getFinanceCurrency());
    
    // The amount object is turned into text with toString and formatted with the finance currency
    // under the user's locale, so its decimals and separators follow that currency and locale.
    this.financeAmountTxt.setText(getFormattedAmount(transactionDetails.getFinanceAmount().toString(), transactionDetails.getFinanceCurrency()));
    
   // The transaction date is a number of epoch milliseconds wrapped in a Date, shown as a short
   // date with no time part (NONE) under the SBTimeZones.SERVER setting.
   String transactionDate =  DateConverter2.renderDateAsString(new Date(transactionDetails.getTransactionDate().longValue()), 
        SBDateFormats.SHORT, SBDateFormats.NONE, SBTimeZones.SERVER);
    transactionDateTxt.setText(transactionDate);
    
    this.customerNumberTxt.setText(transactionDetails.getCustomerNumber());
    this.accountIdentifierTxt.setText(transactionDetails.getAccountIdentifier());
    
    // The value date is already a Date, so it is passed straight in, with the same short date, no
    // time and zone setting as the transaction date.
    String valueDate =  DateConverter2.renderDateAsString(transactionDetails.getValueDate(), 
        SBDateFormats.SHORT, SBDateFormats.NONE, SBTimeZones.SERVER);
    valueDateTxt.setText(valueDate);
    
    // Plain text fields are copied as they come, with no formatting or null handling here.
    relatedReferenceTxt.setText(transactionDetails.getRelatedReference());
    transactionReferenceTxt.setText(transactionDetails.getTransactionReference());
    messageTypeTxt.setText(transactionDetails.getMessageType());
    orderingCustomerTxt.setText(transactionDetails.getOrderingCustomer());
    orderingInstitutionTxt.setText(transactionDetails.getOrderingInstitution());
    beneficiaryCustomerTxt.setText(transactionDetails.getBeneficiaryCustomer());
    informationTxt.setText(transactionDetails.getInformation());
    sendersBankTxt.setText(transactionDetails.getSendersBank());
    
    // The received time is held as epoch milliseconds and shown with both date and time, unlike
    // the other dates on this popup.
    String recievedDate =  DateConverter2.renderDateAsString(new Date(transactionDetails.getRecievedDateTime().longValue()), 
        SBDateFormats.SHORT, SBDateFormats.MEDIUM, SBTimeZones.SERVER);
    
    // Unlike the other dates, this one uses MEDIUM for the time part, so the received moment shows
    // both date and time.
    recievedDateTimeTxt.setText(recievedDate);
    instructionCurrencyTxt.setText(transactionDetails.getInstructionCurrency());
    
    // Formatted with the instruction currency, not the finance currency, so when the two
    // currencies differ each amount follows its own currency's format.
    this.instructionAmountTxt.setText(getFormattedAmount(transactionDetails.getInstructionAmount().toString(),transactionDetails.getInstructionCurrency() ));
    
    paymentDetailsTxt.setText(transactionDetails.getPaymentDetails());
    sendersCorresTxt.setText(transactionDetails.getSendersCorres());
    recieversCorresTxt.setText(transactionDetails.getRecieversCorres());
    
  }

  /**
   * Delegates to the CurrencyDetails instance with the locale held by UserSingleton, so both
   * amounts on the popup use one locale.
   */
  private String getFormattedAmount(String amount, String currency) {
    return CurrencyDetails.getInstance().getFormattedAmount(UserSingleton.getLocale(),amount, currency);
  }
  
  /**
   * Created on first call and reused after. The horizontal glue between the buttons takes the
   * spare width, which keeps print at the left edge and close at the right edge of the row.
   */
  private SBPanel getBtnPanel() {
    
    if (btnPanel == null) {
      
      btnPanel = new SBPanel();
      btnPanel.setLayout(new BorderLayout());
      
      Box box = Box.createHorizontalBox();
      box.add(getPrintBtn());
      box.add(Box.createHorizontalGlue());
      box.add(getCloseBtn());
      
      btnPanel.add(box, BorderLayout.CENTER);

    }
    return btnPanel;
  }
  
  /**
   * Setting minimum, preferred and maximum to the same fieldSize by 22 stops GridBagLayout from
   * growing or shrinking the label to fit its text. Longer text does not widen its column. The
   * setSize call gives an initial size that the layout later replaces with its own bounds.
   */
  private void setLabelSizes(SBLabel label) {
    
    label.setSize(fieldSize, 22);
    label.setPreferredSize(new Dimension(fieldSize, 22));
    label.setMaximumSize(new Dimension(fieldSize, 22));
    label.setMinimumSize(new Dimension(fieldSize, 22));
    
  }
  
  /**
   * Same as setLabelSizes but 17 pixels high, so each value row is 5 pixels shorter than its
   * header row.
   */
  private void setValueLabelSizes(SBLabel label) {
    
    label.setSize(fieldSize, 17);
    label.setPreferredSize(new Dimension(fieldSize, 17));
    label.setMaximumSize(new Dimension(fieldSize, 17));
    label.setMinimumSize(new Dimension(fieldSize, 17));
    
  }
  
  /**
   * Created once with the action name "Close" and the message key INIclose for its caption.
   */
  private SBNavButton getCloseBtn() {

    if (closeBtn == null) {
      closeBtn = new SBNavButton("Close", "INIclose");

    }
    return closeBtn;
  }
  
  /**
   * Created once with the action name "PrintTransactionDetailsAction" and the key INIprint; this
   * class attaches no handler to it.
   */
  private SBNavButton getPrintBtn() {

    if (printBtn == null) {
      printBtn = new SBNavButton("PrintTransactionDetailsAction", "INIprint");

    }
    return printBtn;
  }

  /**
   * The cast throws ClassCastException at this point if the object is not a TransactionDetailsTO.
   * Storing it does not refresh the labels; setInitializationDataOnScreen must be called
   * afterwards.
   */
  public void setTransactionDetailsTO(TransferObject to){
    this.transactionDetails = (TransactionDetailsTO) to;
  }
  
  /**
   * Returns the stored object itself, or null if none has been set.
   */
  public TransactionDetailsTO getTransactionDetailsTO (){
    return this.transactionDetails ;
  }
}
