package za.co.sb.core.client.components.navigation;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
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
 * screen; "Close" closes it and the screen before it becomes current again; any other action goes
 * to the current screen. Lookups go to the stand-in StatementsServer.
 */
public class FlowController {

    private final Deque<JFrame> windows = new ArrayDeque<JFrame>();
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
            ((SBPanel) screen).addPropertyChangeListener("message", event -> {
                SBMessage message = (SBMessage) event.getNewValue();
                messageLine.setText(message == null ? " "
                        : Internationalizer.getInstance().retrieveValue(message.getKey(), message.getParams()));
            });
            frame.add(messageLine, BorderLayout.SOUTH);
        }
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent event) {
                if (windows.peek() == frame) {
                    windows.pop();
                    screens.pop();
                }
            }
        });
        frame.pack();
        frame.setLocationByPlatform(true);
        windows.push(frame);
        screens.push(screen);
        frame.setVisible(true);
    }

    public void fireAction(String actionKey) {
        if (screens.isEmpty()) {
            return;
        }
        if ("Close".equals(actionKey)) {
            screens.pop();
            windows.pop().dispose();
        } else {
            screens.peek().notifyAction(actionKey);
        }
    }

    public void deactivateGlasspane() {
        if (!windows.isEmpty()) {
            windows.peek().getGlassPane().setVisible(false);
        }
    }

    public TransferObject getTO(String name, TransferObject query) {
        return StatementsServer.getInstance().getTO(name, query);
    }
}
