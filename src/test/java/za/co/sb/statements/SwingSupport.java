package za.co.sb.statements;

import java.awt.AWTException;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/** Drives real Swing windows from a test: the event thread, open windows, buttons and clicks. */
public final class SwingSupport {

    private SwingSupport() {
    }

    public static <T> T onEdt(Callable<T> task) {
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> failure = new AtomicReference<Exception>();
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    result.set(task.call());
                } catch (Exception e) {
                    failure.set(e);
                }
            });
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (failure.get() != null) {
            throw new IllegalStateException(failure.get());
        }
        return result.get();
    }

    public static void onEdt(Runnable task) {
        onEdt(() -> {
            task.run();
            return null;
        });
    }

    /** The first component of the type under root (depth first) that the test accepts, or null. */
    public static <T> T find(Component root, Class<T> type, Predicate<T> test) {
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof Container) {
            for (Component child : ((Container) root).getComponents()) {
                T found = find(child, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits up to ten seconds for a showing window that holds a component of the type. */
    public static <T> T waitForShowing(Class<T> type, Predicate<T> test) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            T found = onEdt(() -> {
                for (Window window : Window.getWindows()) {
                    T inWindow = window.isShowing() ? find(window, type, test) : null;
                    if (inWindow != null) {
                        return inWindow;
                    }
                }
                return null;
            });
            if (found != null) {
                return found;
            }
            pause(50);
        }
        throw new AssertionError("No window showing a " + type.getSimpleName());
    }

    public static <T> T waitForShowing(Class<T> type) {
        return waitForShowing(type, any -> true);
    }

    /** Presses the button with this text inside root, as a click would. */
    public static void press(Component root, String text) {
        onEdt(() -> {
            AbstractButton button = find(root, AbstractButton.class, b -> text.equals(b.getText()));
            if (button == null) {
                throw new AssertionError("No button " + text);
            }
            button.doClick();
        });
    }

    /** Moves the mouse onto the left of a table cell and clicks there. */
    public static void clickCell(JTable table, int row, int column) {
        click(table, onEdt(() -> table.getCellRect(row, column, false)), 1);
    }

    /** Moves the mouse into the area of the component and clicks there, once or more. */
    public static void click(Component component, Rectangle area, int clicks) {
        Point point = onEdt(() -> {
            Point inside = new Point(area.x + 5, area.y + area.height / 2);
            SwingUtilities.convertPointToScreen(inside, component);
            return inside;
        });
        try {
            Robot robot = new Robot();
            robot.setAutoDelay(30);
            robot.mouseMove(point.x, point.y);
            for (int i = 0; i < clicks; i++) {
                robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
                robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
            }
            robot.waitForIdle();
        } catch (AWTException e) {
            throw new IllegalStateException(e);
        }
        onEdt(() -> null);
    }

    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Closes every window, newest first, as a user closing them would. */
    public static void closeAllWindows() {
        onEdt(() -> {
            List<Window> windows = new ArrayList<Window>();
            for (Window window : Window.getWindows()) {
                windows.add(0, window);
            }
            for (Window window : windows) {
                window.dispose();
            }
        });
        onEdt(() -> null);
    }
}
