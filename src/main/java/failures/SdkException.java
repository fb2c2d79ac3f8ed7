/*
 * Checked exception that also keeps its message in a public field, which may be null.
 */
package failures;

public class SdkException extends Exception {
    public final String errorMessage;

    public SdkException(String errorMessage, Throwable cause) {
        super(errorMessage, cause);
        this.errorMessage = errorMessage;
    }
}
