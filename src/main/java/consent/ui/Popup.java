/*
 * A BannerLayout that shows the banner as a popup at a given position. Equality and hash depend
 * only on that position.
 */
package consent.ui;

import consent.layout.BannerLayout;

public final class Popup extends BannerLayout {

    public final BannerPosition position;

    public Popup(BannerPosition position) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "position");
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        // Positions are compared by reference.
        return this == other || ((other instanceof Popup) && this.position == ((Popup) other).position);
    }

    @Override
    public final int hashCode() {
        // 961 is 31 times 31, the fold of two further slots that always add 0; these match the two
        // margins that toString prints as null. For example, a position hash of 2 gives 1922.
        return this.position.hashCode() * 961;
    }

    @Override
    public final String toString() {
        return "Popup(position=" + this.position + ", horizontalMarginInDp=" + ((Object) null) + ", verticalMarginInDp=" + ((Object) null) + ")";
    }
}
