// Stand-in for the type app/tasks/ResetRunnable resets, a view or drawable with a progress
// (R8 gave it this name; its library is not identified, and nothing in the app creates one).
package app.tasks;

public interface ProgressTask {
    void setProgress(float progress);
}
