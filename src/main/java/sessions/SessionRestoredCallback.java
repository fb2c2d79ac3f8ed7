/*
 * Second stage of a session restore: given the restored consent list, it installs the list on the
 * session service, logs the count with the variant, and then hands control to RestoreCompletion,
 * which updates the controller id.
 */
package sessions;

import app.variant.ConsentVariant;

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import java.util.List;

import kotlin.jvm.functions.Function1;

import restore.RestoreCompletion;

/**
 * Takes the restored consents into the session, then runs the completion.
 */
public final class SessionRestoredCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    public final SessionService sessionService;
    public final String controllerId;
    public final UsercentricsSettings settings;
    public final ConsentVariant variant;
    public final RestoreCompletion completion;

    public SessionRestoredCallback(SessionService sessionService, String controllerId, UsercentricsSettings settings, ConsentVariant variant, RestoreCompletion completion) {
        super(1);
        this.sessionService = sessionService;
        this.controllerId = controllerId;
        this.settings = settings;
        this.variant = variant;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object consents) {
        // The argument must be a List; it replaces the session's consents wholesale rather than
        // merging, and because the field is volatile, other threads see the new list.
        this.sessionService.consents = (List) consents;
        this.sessionService.logger.debug("Restored " + ((List) consents).size() + " consents for " + this.variant, null);
        return this.completion.invoke();
    }
}
