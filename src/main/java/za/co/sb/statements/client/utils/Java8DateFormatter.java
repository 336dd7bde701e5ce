/*
 * Returns today's date in the system default time zone as yyyyMMdd digits with a zero prepended.
 */
package za.co.sb.statements.client.utils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class Java8DateFormatter
{
  private Java8DateFormatter()
  {
  }

  public static String getCurrentDateInYYYYMMddWithPrefixZero()
  {
    LocalDate date = LocalDate.now();
    return "0" + date.format(DateTimeFormatter.BASIC_ISO_DATE);
  }
}
