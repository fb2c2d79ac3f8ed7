/*
 * Immutable pair of a style holder and an untyped content object; readers must cast content to the
 * type they expect.
 */
package consent.predefined;

import android.support.v4.media.session.PredefinedUiHolder;

/**
 * What a controller hands its views: the style and the content to show.
 */
public final class UiSettings {
    public final PredefinedUiHolder style;
    public final Object content;

    public UiSettings(PredefinedUiHolder style, Object content) {
        this.style = style;
        this.content = content;
    }
}
