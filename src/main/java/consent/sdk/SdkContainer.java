/*
 * Bundles the logger, dispatcher and session controller of one initialised SDK. The offline switch
 * coroutine writes offlineCause, and ConsentInitializer.resume posts to the dispatcher and then
 * returns the controller.
 */
package consent.sdk;

import app.dispatch.Dispatcher;
import app.logging.Logger;

import consent.error.ConsentException;
import consent.ui.ConsentSessionController;

/** One initialised SDK: its logger, dispatcher and session controller. offlineCause is set once it runs offline. */
public final class SdkContainer {
    private final Logger logger;
    private final Dispatcher dispatcher;
    public final ConsentSessionController controller;
    /**
     * Volatile so that a write made on a dispatcher thread is visible to other threads; it stays
     * null until SwitchSettings sets it.
     */
    public volatile ConsentException offlineCause;

    public SdkContainer(Logger logger, Dispatcher dispatcher, ConsentSessionController controller) {
        this.logger = logger;
        this.dispatcher = dispatcher;
        this.controller = controller;
    }

    public Logger logger() {
        return this.logger;
    }

    public Dispatcher dispatcher() {
        return this.dispatcher;
    }
}
