/*
 * Holds one Logger, fixed at construction.
 */
package requests;

import app.logging.Logger;

public final class ApiRequester {
    public final Logger logger;

    public ApiRequester(Logger logger) {
        this.logger = logger;
    }
}
