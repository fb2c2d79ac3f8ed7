/*
 * Bundles a layout type with optional content, footer and card sections for one predefined screen.
 * Only the layout argument must be non-null.
 */
package consent.predefined;

import java.util.List;

import content.PredefinedUIContent;
import footer.PredefinedUIFooter;
import app.layout.LayoutType;

public final class PredefinedUILayoutSettings {
    public static final PredefinedUILayoutCompanion Companion = new PredefinedUILayoutCompanion();
    /**
     * Shared constant naming the sheet layout, which this class never assigns on its own.
     */
    public static final LayoutType defaultLayout = LayoutType.SHEET;
    public final PredefinedUIContent content;
    public final PredefinedUIFooter footer;
    /**
     * Declared as Object, so readers must cast it back to the card-section list that the
     * constructor stores.
     */
    public final Object items;
    public final LayoutType layout;

    public PredefinedUILayoutSettings(LayoutType predefinedLayout, PredefinedUIContent predefinedUIContent, PredefinedUIFooter predefinedUIFooter, List<PredefinedUICardSection> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(predefinedLayout, "layout");
        this.layout = predefinedLayout;
        this.content = predefinedUIContent;
        this.footer = predefinedUIFooter;
        this.items = list;
    }
}
