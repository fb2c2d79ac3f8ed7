package consent.ui;

import consent.config.LayoutMode;

public abstract class LayoutSwitchMap {

    // switch indices for LayoutMode, looked up by ordinal
    public static final int[] WhenMappings;

    static {
        int[] iArr = new int[LayoutMode.values().length];
        // Each entry is guarded on its own, so a constant that is missing at runtime leaves its
        // slot at 0 instead of failing class initialization.
        try {
            iArr[LayoutMode.SHEET.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LayoutMode.FULL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[LayoutMode.POPUP_BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[LayoutMode.POPUP_CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        WhenMappings = iArr;
    }
}
