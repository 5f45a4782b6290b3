/*
 * Subclasses put their work in execute; the name is formatted once at construction, and the
 * finally block restores the previous thread name even when execute throws.
 */
package app.util.thread;

import java.util.Locale;

// Runs its work with the current thread temporarily renamed
public abstract class NamedRunnable implements Runnable {

    public final String threadName;

    public abstract void execute();

    public NamedRunnable(String format, Object... args) {
        // Locale.US keeps numbers formatted the same on every device locale.
        threadName = String.format(Locale.US, format, args);
    }

    @Override
    public final void run() {

        final String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(threadName);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(oldName);
        }
    }
}
