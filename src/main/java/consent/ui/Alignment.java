/*
 * Three view alignments; the Companion turns settings TextAlignment values into these.
 */
package consent.ui;

public enum Alignment {
    START,
    CENTER,
    END;

    public static final AlignmentCompanion Companion = new AlignmentCompanion();
}
