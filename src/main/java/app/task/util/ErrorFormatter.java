package app.task.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns a Throwable into text: its class, message and stack, causes included.
 */
public final class ErrorFormatter {

    private ErrorFormatter() {
    }

    public static String format(Throwable e) {
        if (e == null) {
            return "";
        }
        StringWriter out = new StringWriter();
        PrintWriter writer = new PrintWriter(out);
        e.printStackTrace(writer);
        writer.flush();
        return out.toString();
    }
}
