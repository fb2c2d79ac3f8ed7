/*
 * Empty service class; BannerPresenter creates a fresh instance for each controller.
 */
package app.tcf;

public final class TcfService {
}
