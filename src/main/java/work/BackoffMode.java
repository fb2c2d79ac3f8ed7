/*
 * Two backoff kinds; WorkTypeConverters reads them by ordinal, so EXPONENTIAL is 0 and LINEAR is
 * 1.
 */
package work;

public enum BackoffMode {
    EXPONENTIAL,
    LINEAR
}
