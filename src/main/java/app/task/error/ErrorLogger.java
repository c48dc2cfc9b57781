package app.task.error;

import android.util.Log;

/**
 * Writes an exception, with its stack, to the Android log.
 */
final class ErrorLogger {
    static final String TAG = "TaskError";

    private ErrorLogger() {
    }

    static void log(Exception e) {
        if (e == null) {
            return;
        }
        Log.e(TAG, e.getClass().getName() + ": " + e.getMessage(), e);
    }
}
