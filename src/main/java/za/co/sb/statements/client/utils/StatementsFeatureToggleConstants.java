/*
 * Holds a single shared feature-toggle query constant; the class itself is never instantiated.
 */
package za.co.sb.statements.client.utils;

import za.co.sb.core.reference.to.FeatureToggleEnhancedQueryTO;

public class StatementsFeatureToggleConstants {

  /**
   * Built once when the class loads, so every caller shares this same instance.
   */
  public static final FeatureToggleEnhancedQueryTO NOTICEINSTRUCTIONTOGGLEQUERYTO = new FeatureToggleEnhancedQueryTO("Account Services1", "AS",
        "NoticeInstruction", "AS-1162");

  private StatementsFeatureToggleConstants() {
  }

}
