/*
 * Builds a table that maps each DeviceOrientation ordinal to a case number from 1 to 4, so a
 * switch on the orientation can use plain ints. An ordinal that gets no assignment stays 0.
 */
package app.orientation;

import device.DeviceOrientation;

public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$device$DeviceOrientation;

    static {
        // The array is sized from values(), so every ordinal present at run time is a valid index.
        int[] mapping = new int[DeviceOrientation.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // own slot at 0 and the rest of the table is still built.
        try {
            mapping[DeviceOrientation.PORTRAIT_UP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DeviceOrientation.PORTRAIT_DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DeviceOrientation.LANDSCAPE_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DeviceOrientation.LANDSCAPE_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$device$DeviceOrientation = mapping;
    }


}
