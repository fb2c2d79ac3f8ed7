package consent.ui;

import o4.B3_2;

/**
 * Order of constants fixes their ordinals and the values() order.
 */
public enum BannerPosition
{
    BOTTOM,
    CENTER;

    private static final mb.a_2 $ENTRIES = B3_2.a(values());

    BannerPosition() {}
}
