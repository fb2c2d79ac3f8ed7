/*
 * Marker interface with no methods; the controller only stores the registered instance.
 */
package consent.ui;

public interface BannerCallback {
}
