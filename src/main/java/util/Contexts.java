/*
 * Pairs a Dispatcher with an ErrorHandler in one immutable value. The private constructor means
 * instances come only from plus, which stores both arguments as given, nulls included.
 */
package util;

import dispatch.Dispatcher;
import support.ErrorHandler;

// A launch context: where the task runs and who hears its failure
public final class Contexts {
    public final Dispatcher dispatcher;
    public final ErrorHandler handler;

    private Contexts(Dispatcher dispatcher, ErrorHandler handler) {
        this.dispatcher = dispatcher;
        this.handler = handler;
    }

    public static Contexts plus(Dispatcher dispatcher, ErrorHandler handler) {
        return new Contexts(dispatcher, handler);
    }
}
