package app.util.thread;

// Runs its work with the current thread temporarily renamed
public abstract class NamedRunnable implements Runnable {

    public final String threadName;

    public abstract void execute();

    public NamedRunnable(String format, Object... args) {
        threadName = StringUtils.format(format, args);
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
