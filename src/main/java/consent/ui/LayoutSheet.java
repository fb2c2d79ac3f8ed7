/*
 * Stateless sheet BannerLayout, used through its single INSTANCE.
 */
package consent.ui;

import consent.layout.BannerLayout;

public final class LayoutSheet extends BannerLayout {

    public static final LayoutSheet INSTANCE = new LayoutSheet();
}
