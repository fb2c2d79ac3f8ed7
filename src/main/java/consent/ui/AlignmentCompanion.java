/*
 * Stateless mapper from layout TextAlignment to Alignment, used through the single shared
 * Alignment.Companion instance.
 */
package consent.ui;

import layout.TextAlignment;

/**
 * Reachable through Alignment.Companion; turns a settings alignment into a view alignment.
 */
public final class AlignmentCompanion {

    /**
     * LEFT gives START, RIGHT gives END, CENTER stays; null gives null.
     */
    public final Alignment deserialize(TextAlignment alignment) {
        if (alignment == null) {
            return null;
        }
        switch (alignment) {
            case LEFT:
                return Alignment.START;
            case RIGHT:
                return Alignment.END;
            // Any TextAlignment other than LEFT and RIGHT maps to CENTER.
            default:
                return Alignment.CENTER;
        }
    }
}
