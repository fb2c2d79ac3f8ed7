/*
 * Runs after a language change succeeds, reading the language from the facade's controller and
 * handing it to the caller's callback, whose result it returns.
 */
package manager;

import consent.ui.ConsentSessionController;

import facade.SdkFacade;

import kotlin.jvm.functions.Function1;

/** Kind 10: a language change succeeded; the callback gets the language now in force. */
public final class SuccessLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SdkFacade facade;
    public final int kind;
    public final Function1 callback;

    public SuccessLambda(SdkFacade facade, int kind, Function1 callback) {
        super(0);
        this.facade = facade;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // The controller must be a ConsentSessionController, or the cast throws.
        return this.callback.invoke(((ConsentSessionController) this.facade.controller).language);
    }
}
