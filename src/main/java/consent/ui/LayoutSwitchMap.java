/*
 * Maps each LayoutType to a small switch index by ordinal: SHEET 1, FULL 2, POPUP_BOTTOM 3,
 * POPUP_CENTER 4, and 0 for any other constant.
 */
package consent.ui;

import app.layout.LayoutType;

public abstract class LayoutSwitchMap {

    // switch indices for LayoutType, looked up by ordinal
    public static final int[] WhenMappings;

    static {
        int[] iArr = new int[LayoutType.values().length];
        // Each store sits in its own try, so a constant missing from LayoutType at runtime skips
        // only its own entry and class initialization still succeeds. For example,
        // WhenMappings[LayoutType.FULL.ordinal()] reads 2.
        try {
            iArr[LayoutType.SHEET.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LayoutType.FULL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[LayoutType.POPUP_BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[LayoutType.POPUP_CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        WhenMappings = iArr;
    }
}
