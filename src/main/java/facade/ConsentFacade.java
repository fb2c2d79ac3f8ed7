/*
 * Immutable holder of one controller object, typed only as Object.
 */
package facade;

public final class ConsentFacade {
    public final Object controller;

    public ConsentFacade(Object controller) {
        this.controller = controller;
    }
}
