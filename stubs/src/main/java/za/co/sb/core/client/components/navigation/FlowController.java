package za.co.sb.core.client.components.navigation;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import za.co.sb.core.client.components.containers.SBPanel;
import za.co.sb.core.client.internationalizer.Internationalizer;
import za.co.sb.core.server.StatementsServer;
import za.co.sb.core.to.TransferObject;

/**
 * Stand-in for the outside client framework's flow controller, the host program that starts
 * screens, which can't be had. Each screen shown gets a window of its own and becomes the current
 * screen, as does a screen whose window the user activates or whose navigation button fires;
 * "Close" closes the current screen and the screen before it becomes current again; any other
 * action goes to the current screen. Lookups go to the stand-in StatementsServer.
 */
public class FlowController {

    /** Shown screens, the current one first. */
    private final Deque<ScreenComponent> screens = new ArrayDeque<ScreenComponent>();

    FlowController() {
    }

    /** Starts the screen (a Swing component) in a window of its own, on the event thread. */
    public void showScreen(final ScreenComponent screen) {
        if (!SwingUtilities.isEventDispatchThread()) {
            try {
                SwingUtilities.invokeAndWait(() -> showScreen(screen));
            } catch (InterruptedException | InvocationTargetException e) {
                throw new IllegalStateException(e);
            }
            return;
        }
        screen.initializeAndLayoutComponents();
        screen.setInitializationDataOnScreen(screen.fetchInitializationData());
        screen.initializeScreen();

        final JFrame frame = new JFrame(screen.getClass().getSimpleName());
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        frame.add((Component) screen, BorderLayout.CENTER);
        if (screen instanceof SBPanel) {
            final JLabel messageLine = new JLabel(" ");
            PropertyChangeListener showMessage = event -> {
                SBMessage message = (SBMessage) event.getNewValue();
                messageLine.setText(message == null ? " "
                        : Internationalizer.getInstance().retrieveValue(message.getKey(), message.getParams()));
            };
            // The message the screen set while it was set up shows at once; later ones follow.
            showMessage.propertyChange(new PropertyChangeEvent(screen, "message", null, ((SBPanel) screen).getMessage()));
            ((SBPanel) screen).addPropertyChangeListener("message", showMessage);
            frame.add(messageLine, BorderLayout.SOUTH);
        }
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowActivated(WindowEvent event) {
                if (screens.remove(screen)) {
                    screens.push(screen);
                }
            }

            @Override
            public void windowClosed(WindowEvent event) {
                screens.remove(screen);
            }
        });
        frame.pack();
        // To the right of the windows already shown, kept on the screen.
        int x = 0;
        for (ScreenComponent shown : screens) {
            x = Math.max(x, windowOf(shown).getX() + windowOf(shown).getWidth());
        }
        frame.setLocation(Math.max(0, Math.min(x, frame.getToolkit().getScreenSize().width - frame.getWidth())), 0);
        screens.push(screen);
        frame.setVisible(true);
    }

    private static Window windowOf(ScreenComponent screen) {
        return SwingUtilities.getWindowAncestor((Component) screen);
    }

    /** Fires the action for the screen that holds the source, such as a navigation button's own. */
    public void fireAction(String actionKey, Component source) {
        for (ScreenComponent screen : screens) {
            if (SwingUtilities.isDescendingFrom(source, (Component) screen)) {
                screens.remove(screen);
                screens.push(screen);
                break;
            }
        }
        fireAction(actionKey);
    }

    public void fireAction(String actionKey) {
        if (screens.isEmpty()) {
            return;
        }
        if ("Close".equals(actionKey)) {
            windowOf(screens.pop()).dispose();
        } else {
            screens.peek().notifyAction(actionKey);
        }
    }

    public void deactivateGlasspane() {
        if (!screens.isEmpty()) {
            ((JFrame) windowOf(screens.peek())).getGlassPane().setVisible(false);
        }
    }

    public TransferObject getTO(String name, TransferObject query) {
        return StatementsServer.getInstance().getTO(name, query);
    }
}
