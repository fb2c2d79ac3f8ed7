/*
 * Immutable options object that ShowBannerAction passes to BannerLauncher.prepare.
 */
package app.ui;

/** Options of one banner show: the content's scroll position to restore, or null. */
public final class ShowOptions {
    public final Integer scrollState;

    public ShowOptions(Integer scrollState) {
        this.scrollState = scrollState;
    }
}
