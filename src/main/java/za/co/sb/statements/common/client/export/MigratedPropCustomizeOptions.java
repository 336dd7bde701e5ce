package za.co.sb.statements.common.client.export;

/**
 * Migrated Prop Customize Options.
 *
 *
 */
public class MigratedPropCustomizeOptions {

    /** Default value for whether the VAT indicator should be included or not. */
    public static final boolean DEFAULT_MIGRATED_PROP_FORMAT_VAT_INDICATOR = true;

    /** Whether the VAT indicator should be included or not. */
    private boolean migratedPropFormatVatIndicator = DEFAULT_MIGRATED_PROP_FORMAT_VAT_INDICATOR;


    /**
     * True until changed, from DEFAULT_MIGRATED_PROP_FORMAT_VAT_INDICATOR.
     */
    public boolean isMigratedPropFormatVatIndicator() {
        return migratedPropFormatVatIndicator;
    }

    /**
     * CustomizerGeneral holds one shared instance, so a change here applies to every later export
     * that reads it.
     */
    public void setMigratedPropFormatVatIndicator(boolean migratedPropFormatVatIndicator) {
        this.migratedPropFormatVatIndicator = migratedPropFormatVatIndicator;
    }

}
