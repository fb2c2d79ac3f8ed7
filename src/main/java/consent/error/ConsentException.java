/*
 * Checked exception carrying a message and a cause; the class is not final.
 */
package consent.error;

public class ConsentException extends Exception {
    public ConsentException(String message, Throwable cause) {
        super(message, cause);
    }
}
