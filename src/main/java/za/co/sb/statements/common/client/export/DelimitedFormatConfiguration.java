package za.co.sb.statements.common.client.export;

/**
 * These are used for
 * customizing what column of data
 * will be exported . 
 */
public class DelimitedFormatConfiguration {
  /** statement date */
  public static boolean date = true;
  /** statement value date */
  public static boolean valueDate = true;
  /** statement description  */
  public static boolean description = true;
  /** statement value number */
  public static boolean statementNo = true;
  /** statement amount */
  public static boolean amount = true;
  /** statement balance */
  public static boolean balance = true;
  /** bank reference */
  public static boolean bankRef = false;
  /** transaction type */
  public static boolean transType = true;
  /** branch number */
  public static boolean branchNo = false;
  /** account owner reference */
  public static boolean accOwnerRef = true;
  /**  customer reference */
  public static boolean customerRef = true;
 /**  supplementary details */
  public static boolean supDetails = false;
  /** export all rows */
  public static boolean allDates = true;
 /** eod totals */
  public static boolean eodTotals = false;
    /** opening balance */
  public static boolean openingBal = true;
  /** book date */
  public static boolean bookDate = true;
  /** Transaction Type */
  public static boolean transactionType = true;
  /** Debit */
  public static final  boolean DEBIT = true;
  /** Credit */
  public static final boolean CREDIT = true;
  /** Service  Fee */
  public static  final boolean SERVICE_FEE = true;
  

 
  
}
