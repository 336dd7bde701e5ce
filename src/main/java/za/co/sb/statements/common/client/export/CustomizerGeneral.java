package za.co.sb.statements.common.client.export;

/**
 * Holds the general customization options that are used by exporters.
 *
 *
 */
public final class CustomizerGeneral {

    /**
     * Not instantiable; the single options instance below is shared by every caller that reads it.
     */
    private CustomizerGeneral() {
    }

    /** Holds the customization parameters for Migrated Property exports. */
    public static final MigratedPropCustomizeOptions MIGRATED_PROP_CUSTOMIZE_OPTIONS = new MigratedPropCustomizeOptions();

}
