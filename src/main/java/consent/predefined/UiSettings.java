package consent.predefined;

import android.support.v4.media.session.u_2;

/**
 * What a controller hands its views: the style and the content to show.
 */
public final class UiSettings {
    public final u_2 style;
    public final Object content;

    public UiSettings(u_2 style, Object content) {
        this.style = style;
        this.content = content;
    }
}
