package app.task.error;

/**
 * The work an ErrorLoggingTask runs. It may throw; the task logs any Exception instead of letting
 * it end the thread.
 */
interface TaskOwner {
    void execute() throws Exception;
}
