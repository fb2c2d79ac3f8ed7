/*
 * SessionRestoredCallback invokes this after storing the restored consents, so the id switch
 * happens once they are already in the session.
 */
package restore;

import consent.ui.ConsentSessionController;
import consent.ui.RestoreSessionCallback;

/** Makes the restored controller id the current one, then reports success. */
public final class RestoreCompletion extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ConsentSessionController controller;
    public final String controllerId;
    public final RestoreSessionCallback onSuccess;

    public RestoreCompletion(ConsentSessionController controller, String controllerId, RestoreSessionCallback onSuccess) {
        super(0);
        this.controller = controller;
        this.controllerId = controllerId;
        this.onSuccess = onSuccess;
    }

    @Override
    public Object invoke() {
        // The id is set before onSuccess runs, so the success callback already sees the restored
        // id; invoke returns whatever onSuccess returns.
        this.controller.controllerId = this.controllerId;
        return this.onSuccess.invoke();
    }
}
