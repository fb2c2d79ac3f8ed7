/*
 * No-argument callback with two modes chosen by kind. Kind 0 logs that restoring the user session
 * succeeded, reads the controller's ready status and passes it to onStatus. Any other kind
 * schedules a new kind-0 instance on the UI dispatcher, so the status is delivered there whichever
 * thread made the call.
 */
package consent.ui;

import com.usercentrics.sdk.UsercentricsReadyStatus;
import callbacks.StatusCallback;

public final class RestoreSessionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    /**
     * 0 delivers the status at once; any other value first moves to the main dispatcher.
     */
    public final int kind;

    public final ConsentSessionController controller;

    public final StatusCallback onStatus;

    public RestoreSessionCallback(ConsentSessionController consentSessionController, StatusCallback toReadyStatus, int kind) {
        super(0);

        this.kind = kind;
        this.controller = consentSessionController;
        this.onStatus = toReadyStatus;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ConsentSessionController controller = this.controller;
                controller.container.logger().debug("Restore User Session finished with success", null);
                // The status is read when the callback runs, after the restore, not when it was
                // created.
                UsercentricsReadyStatus status = controller.getReadyStatus();
                this.onStatus.invoke(status);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Runs the success path (kind 0) on the UI dispatcher.
                this.controller.container.uiDispatcher().runOnMain(new RestoreSessionCallback(this.controller, this.onStatus, 0));

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
