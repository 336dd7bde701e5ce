package za.co.sb.core.reference.to;

import za.co.sb.core.to.TransferObject;

/**
 * Stand-in for the outside client framework's feature toggle query, which can't be had.
 */
public class FeatureToggleEnhancedQueryTO implements TransferObject {

    private static final long serialVersionUID = 1L;

    private final String application;
    private final String module;
    private final String feature;
    private final String reference;

    public FeatureToggleEnhancedQueryTO(String application, String module, String feature, String reference) {
        this.application = application;
        this.module = module;
        this.feature = feature;
        this.reference = reference;
    }
}
