/*
 * Single-method callback that receives an untyped value.
 */
package callbacks;

public interface ValueCallback {
    void invoke(Object value);
}
