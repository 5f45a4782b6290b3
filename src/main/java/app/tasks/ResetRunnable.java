package app.tasks;

// Clears the progress of the given task
public final class ResetRunnable implements Runnable {
    public final ProgressTask task;

    public ResetRunnable(ProgressTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.setProgress(0f);
    }
}
