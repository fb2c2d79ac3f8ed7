/*
 * Stateless flat BannerLayout, used through its single INSTANCE.
 */
package consent.ui;

import consent.layout.BannerLayout;

public final class LayoutFlat extends BannerLayout {

    public static final LayoutFlat INSTANCE = new LayoutFlat();
}
