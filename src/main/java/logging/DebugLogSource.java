/*
 * Holds one Logger, fixed at construction.
 */
package logging;

import app.logging.Logger;

public final class DebugLogSource {
    public final Logger logger;

    public DebugLogSource(Logger logger) {
        this.logger = logger;
    }
}
