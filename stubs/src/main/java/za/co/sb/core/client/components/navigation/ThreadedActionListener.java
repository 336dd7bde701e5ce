package za.co.sb.core.client.components.navigation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingWorker;

/**
 * Stand-in for the outside client framework's threaded action, which can't be had: the set-up
 * runs on the event thread; when it answers true, the background task runs on a worker thread and
 * updateScreen then runs on the event thread.
 */
public abstract class ThreadedActionListener implements ActionListener {

    /** What one action run carries from step to step. */
    public static class ThreadedActionContext {
    }

    public abstract boolean setupForBackgroundTask(ThreadedActionContext actionContext);

    public abstract Object performBackgroundTask(ThreadedActionContext actionContext);

    public abstract void updateScreen(ThreadedActionContext actionContext);

    @Override
    public void actionPerformed(ActionEvent event) {
        final ThreadedActionContext context = new ThreadedActionContext();
        if (setupForBackgroundTask(context)) {
            new SwingWorker<Object, Object>() {
                @Override
                protected Object doInBackground() {
                    return performBackgroundTask(context);
                }

                @Override
                protected void done() {
                    updateScreen(context);
                }
            }.execute();
        }
    }
}
