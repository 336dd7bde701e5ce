package za.co.sb.core.client.components.button;

import za.co.sb.core.client.components.navigation.FlowFactory;

/**
 * Stand-in for the outside client framework's navigation button, which can't be had: a click
 * fires its action key through the flow controller, for the screen that holds the button.
 */
public class SBNavButton extends SBI18NButton {

    private static final long serialVersionUID = 1L;

    public SBNavButton(final String actionKey, String key) {
        super(key);
        addActionListener(event -> FlowFactory.getInstance().getFlowController().fireAction(actionKey, this));
    }
}
