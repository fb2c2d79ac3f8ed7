/*
 * Immutable pairing of a click handler with a footer state. The state object itself stays mutable,
 * so a change made through it is seen by every holder.
 */
package footer;

/**
 * The second-layer footer's view model: where button clicks go, and whether the footer is active.
 */
public final class FooterViewModel {
    public final FooterButtonHandler buttonHandler;
    public final FooterState footerState;

    public FooterViewModel(FooterButtonHandler buttonHandler, FooterState footerState) {
        this.buttonHandler = buttonHandler;
        this.footerState = footerState;
    }
}
