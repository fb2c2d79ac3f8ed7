/*
 * Immutable wrapper around one SdkException.
 */
package failures;

public final class SdkError {
    public final SdkException exception;

    public SdkError(SdkException exception) {
        this.exception = exception;
    }
}
