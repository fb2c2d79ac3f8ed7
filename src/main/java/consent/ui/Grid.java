/*
 * Wraps a list of buttons and serves as the first layer's buttonLayout. Equality and hash follow
 * the list's elements and their order.
 */
package consent.ui;

import java.util.ArrayList;

public final class Grid {

    public final ArrayList buttons;

    /**
     * The list is stored as given, so later changes to it also change this Grid's equality and
     * hash.
     */
    public Grid(ArrayList arrayList) {
        this.buttons = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Grid) && this.buttons.equals(((Grid) obj).buttons));
    }

    @Override
    public final int hashCode() {
        return this.buttons.hashCode();
    }

    @Override
    public final String toString() {
        return "Grid(buttons=" + this.buttons + ")";
    }
}
