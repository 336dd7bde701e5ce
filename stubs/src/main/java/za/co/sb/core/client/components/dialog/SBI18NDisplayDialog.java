package za.co.sb.core.client.components.dialog;

import javax.swing.JOptionPane;

import za.co.sb.core.client.components.navigation.SBMessage;
import za.co.sb.core.client.internationalizer.Internationalizer;

/**
 * Stand-in for the outside client framework's translated option dialog, which can't be had: it
 * answers the index of the option pressed, -1 when closed.
 */
public final class SBI18NDisplayDialog {

    private SBI18NDisplayDialog() {
    }

    public static int showI18NOptionsDialog(String messageKey, String titleKey, int optionType, int messageType,
            String[] optionKeys) {
        return showI18NOptionsDialog(new SBMessage(messageType, messageKey), titleKey, optionType, messageType,
                optionKeys);
    }

    public static int showI18NOptionsDialog(SBMessage message, String titleKey, int optionType, int messageType,
            String[] optionKeys) {
        Internationalizer i18n = Internationalizer.getInstance();
        String[] options = new String[optionKeys.length];
        for (int i = 0; i < options.length; i++) {
            options[i] = i18n.retrieveValue(optionKeys[i]);
        }
        String text = message.getParams() == null ? i18n.retrieveValue(message.getKey())
                : i18n.retrieveValue(message.getKey(), message.getParams());
        return JOptionPane.showOptionDialog(null, text, i18n.retrieveValue(titleKey), optionType, messageType, null,
                options, options[0]);
    }
}
