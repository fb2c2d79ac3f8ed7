/*
 * Empty service class; BannerPresenter creates a fresh instance for each controller.
 */
package app.translation;

public final class TranslationService {
}
