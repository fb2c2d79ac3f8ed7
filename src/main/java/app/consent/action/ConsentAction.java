/*
 * Base for an action that applies a consent decision to one named target. Subclasses implement
 * applyConsent and may override supports and getPriority, while logFailure reports errors through
 * the action's logger, tagged with its name.
 */
package app.consent.action;

import app.logging.Logger;
import com.usercentrics.sdk.UsercentricsServiceConsent;
import kotlin.jvm.internal.Intrinsics;
import app.variant.ConsentVariant;

public abstract class ConsentAction {
    public final Logger logger;
    public final String name;

    /**
     * Only the logger is checked for null, so the name may be null.
     */
    public ConsentAction(String name, Logger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.name = name;
        this.logger = logger;
    }

    public Logger getLogger() {
        return this.logger;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Gives no priority unless a subclass overrides this.
     */
    public Integer getPriority() {
        return null;
    }

    public final void logFailure(Exception exception) {
        getLogger().error("Failed to apply consent to " + getName(), exception);
    }

    /**
     * Declines every consent unless a subclass overrides this.
     */
    public boolean supports(UsercentricsServiceConsent consent) {
        return false;
    }

    public abstract boolean applyConsent(boolean wasAnonymous, ConsentVariant consentType);
}
