package za.co.sb.statements.common.client.export;

/**
 * These are used for
 * customizing what column of data
 * will be exported . 
 */
public class CATsConfiguration {

  /** statement date */
  public static boolean date = true;
  /** statement value date */
  public static boolean valueDate = true;
  /** statement value number */
  public static boolean statementNo = true;
  /** statement description  */
  public static boolean description = true;
  /** statement amount */
  public static boolean amount = true;
  /** statement balance */
  public static boolean balance = true;
  /** bank reference */
  public static boolean bankRef = true;
  
  /** transaction type */
  public static boolean transType = true;
  /** branch number */
  public static boolean branchNo = true;
  /** account owner reference */
  public static boolean accOwnerRef = true;
  /**  customer reference */
  public static boolean customerRef = true;
  /**  supplementary details */
  public static boolean supDetails = false;
  /** export all rows */
  public static boolean allDates = true;  
  /** opening balance */
  public static boolean openingBal = false;
  /** eod totals */
  public static boolean eodTotals = false;
  
  /** if set a line break will be added after every set number of columns */
  public static boolean lineBreak = false;
  /** after which column number do we insert a line break */
  public static int lineBreakColumn = 0;
  
  /** selected item for user customizable column delimiter */
  public static String selectedItem = "";
  
 
  
}
