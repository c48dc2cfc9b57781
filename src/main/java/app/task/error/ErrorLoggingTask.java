/*
 * Runs the owner's execute step as a Runnable and hands any thrown Exception to ErrorLogger, so it
 * does not propagate.
 */
package app.task.error;

final class ErrorLoggingTask implements Runnable {
    final TaskOwner owner;

    ErrorLoggingTask(TaskOwner taskOwner) {
        this.owner = taskOwner;
    }

    @Override
    public final void run() {
        try {
            this.owner.execute();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
}
