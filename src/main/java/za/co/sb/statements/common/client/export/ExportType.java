package za.co.sb.statements.common.client.export;

/**
 * The type of the export.
 *
 *
 */
public enum ExportType {

    /** Export only interim statement */
    INTERIM("INIinterim"),
    /** Export only final statement */
    FINAL("INIfinal"),
    /** Export interim and final statement */
    BOTH;

    /** the key used for i18n. */
    private final String i18nKey;

    /**
     * BOTH has no i18n key, so getI18nKey returns null for it.
     */
    private ExportType() {
        i18nKey = null;
    }

    private ExportType(String i18nKey) {
        this.i18nKey = i18nKey;
    }

    /**
     * Get the key used for i18n.
     *
     * @return i18n key
     */
    public String getI18nKey() {
        // Null for BOTH; only INTERIM and FINAL carry a key.
        return i18nKey;
    }

}
