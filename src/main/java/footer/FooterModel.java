/*
 * Immutable holder of the footer button's label text.
 */
package footer;

public final class FooterModel {
    public final String buttonLabel;

    public FooterModel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }
}
