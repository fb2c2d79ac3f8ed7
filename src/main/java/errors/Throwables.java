/*
 * Static helper that formats a throwable and its chain of causes as one line.
 */
package errors;

public final class Throwables {
    private Throwables() {
    }

    /** Class and message of the throwable, then those of each cause, joined by " <- ". */
    public static String describe(Throwable throwable) {
        StringBuilder text = new StringBuilder(throwable.toString());
        // The walk stops at a null cause or at a cause that is the throwable just visited. For
        // example, A caused by B prints A's text, then " <- ", then B's.
        for (Throwable cause = throwable.getCause(); cause != null && cause != throwable; cause = cause.getCause()) {
            text.append(" <- ").append(cause);
            throwable = cause;
        }
        return text.toString();
    }
}
