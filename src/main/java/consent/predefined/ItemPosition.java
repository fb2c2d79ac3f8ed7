/*
 * Holds an integer position; the string passed to the constructor is accepted but not stored.
 */
package consent.predefined;

public final class ItemPosition {
    public static final ItemPositionCompanion Companion = new ItemPositionCompanion();
    public final int position;

    public ItemPosition(String str, int position) {
        this.position = position;
    }
}
