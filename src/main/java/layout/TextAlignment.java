/*
 * Lists the three horizontal text alignments the settings can name.
 */
package layout;

/**
 * Alignment of a text as the settings name it.
 */
public enum TextAlignment {
    LEFT,
    CENTER,
    RIGHT
}
