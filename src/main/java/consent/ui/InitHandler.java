/*
 * One Function1 class that does one of two jobs, chosen by kind. Kind 0 handles an initialization
 * Throwable; any other kind maps a TCFVendor to its name. The two shared instances, errorHandler
 * and vendorMapper, fix kind at 0 and 1, both with arity 1.
 */
package consent.ui;

import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;

import consent.error.ConsentException;
import consent.sdk.SdkContainer;

import kotlin.jvm.functions.Function1;

public final class InitHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    public static final InitHandler errorHandler = new InitHandler(1, 0);
    public static final InitHandler vendorMapper = new InitHandler(1, 1);
    public final int kind;

    public InitHandler(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
                // The error is converted to a ConsentException first, so the same value goes to
                // both the log and SwitchSettings.
                ConsentException initError = ConsentInitializer.toInitError(th);
                SdkContainer currentSdk = ConsentInitializer.currentSdk();
                // With no current SDK, nothing is logged or launched, yet the handler still
                // returns Unit.
                if (currentSdk != null) {
                    currentSdk.logger().error("Usercentrics SDK was not able to initialize online, let's try to initialize offline", initError);
                    currentSdk.dispatcher().launch(new SwitchSettings(currentSdk, initError, null));
                }
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 lands here and treats the argument as a TCFVendor, throwing if
            // it is null.
            default:
                TCFVendor tCFVendor = (TCFVendor) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tCFVendor, "it");
                return tCFVendor.name;
        }
    }
}
