/*
 * Coroutine body that restores the user session with the given controllerId. It first checks the
 * current settings and the active region variant. Missing data, cross-device sharing being
 * disabled, or a CCPA variant each end in onError with a ConsentError. If the controller already
 * has that id, onSuccess runs at once. Otherwise the current session is cleared, a location fetch
 * is started if none is cached, and a RestoreSessionRequest runs on the request handler's executor
 * with callbacks for both outcomes. The body never suspends, and every branch returns Unit.
 */
package consent.ui;

import app.db.CallbackLambda;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import core.ServiceContainer;
import dispatch.DispatcherScope;
import errors.ConsentError;

import kotlin.jvm.functions.Function2;

import location.LocationService;
import location.LocationServiceTask;
import app.consent.buffer.ConsentManager;
import o4.DebugProbes;
import region.DefaultRegionService;
import app.restore.RestoreSessionRequest;
import requests.RequestHandler;
import restore.RestoreCompletion;
import sessions.SessionRestoredCallback;
import sessions.SessionService;
import app.model.ConsentSettings;
import app.variant.ConsentVariant;

public final class RestoreUserSessionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object>
{
    public final ConsentSessionController controller;
    public final CallbackLambda onError;

    /**
     * Id of the session to restore; it is compared with the controller's current id to skip the
     * request.
     */
    public final String controllerId;

    public final RestoreSessionCallback onSuccess;

    public RestoreUserSessionCoroutine(ConsentSessionController controller, CallbackLambda onError, String controllerId, RestoreSessionCallback onSuccess, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.onError = onError;
        this.controllerId = controllerId;
        this.onSuccess = onSuccess;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance from the captured fields for each run; the scope argument is not
        // kept.
        return new RestoreUserSessionCoroutine(this.controller, this.onError, this.controllerId, this.onSuccess, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast and dropped, and the body starts with Unit as its incoming result.
        return ((RestoreUserSessionCoroutine) create((DispatcherScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure($result);
        DebugProbes.coroutineBodyStarted();
        ConsentSessionController consentSessionController = this.controller;
        ServiceContainer initialState = consentSessionController.container;
        ConsentSettings config = initialState.settingsService().currentSettings;
        UsercentricsSettings settingsLegacy = null;
        // Null settings leave both values null, which leads to the generic error below.
        if (config != null) {
            settingsLegacy = config.data;
        }
        Boolean crossDeviceFlowAvailable = null;
        if (settingsLegacy != null) {
            crossDeviceFlowAvailable = settingsLegacy.crossDeviceConsentSharing;
        }

        ConsentVariant regionFlowType = ((DefaultRegionService)initialState.regionService.getValue()).activeVariant;

        // Missing data is checked before the feature and CCPA checks, so a null
        // crossDeviceConsentSharing gives the message-less ConsentError even under CCPA.
        if (crossDeviceFlowAvailable == null || regionFlowType == null) {
            this.onError.invoke(new ConsentError());

        } else if (!crossDeviceFlowAvailable.booleanValue()) {
            this.onError.invoke(new ConsentError("The `Cross-Device Consent Sharing` feature is not enabled. Please contact the support team in order to enable this feature for your configuration.", null, 0));

        } else if (regionFlowType == ConsentVariant.CCPA) {
            CallbackLambda callback = this.onError;
            String variant = regionFlowType.name();
            String prefix = "The `restoreUserSession` feature is not supported for ";
            String suffix = ".";
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(variant, "variant");
            String message = prefix+variant+suffix;
            ConsentError error = new ConsentError(message, null, 0);
            callback.invoke(error);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(consentSessionController.controllerId, this.controllerId)) {
            this.onSuccess.invoke();
        } else {
            // The session is cleared before the settings re-check and the request, so old state is
            // gone even when a later step reports an error.
            consentSessionController.clearSession();

            // If no location is cached, a fetch is started on the location dispatcher and the
            // request goes ahead without waiting for it.
            boolean isLocationFetchSucceeded = consentSessionController.locationCache.hasLocation(true);

            if (!isLocationFetchSucceeded) {

                LocationService locationService = (LocationService) initialState.locationService.getValue();

                locationService.dispatcher.executor.execute(new LocationServiceTask(locationService, 0));

            }

            final SessionService sdkControllerObject = initialState.sessionService();
            // The variant is read again here and passed to SessionRestoredCallback.
            ConsentVariant v2 = ((DefaultRegionService)initialState.regionService.getValue()).activeVariant;

            RestoreCompletion r2 = new RestoreCompletion(consentSessionController, this.controllerId, this.onSuccess);
            sdkControllerObject.getClass();

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.controllerId, "controllerId");

            // Settings are read again through the session service; if they are null now, onError
            // gets a generic ConsentError and no request is sent.
            ConsentSettings mergedCopy = sdkControllerObject.settingsService.currentSettings;
            UsercentricsSettings usercentricsSettings = null;
            if (mergedCopy != null) {
                usercentricsSettings = mergedCopy.data;
            }

            if (usercentricsSettings == null) {
                CallbackLambda callbackLambda = this.onError;
                ConsentError error = new ConsentError();
                callbackLambda.invoke(error);

            } else {
                // SessionRestoredCallback receives the id, settings, variant and the
                // RestoreCompletion that holds the controller and onSuccess.
                SessionRestoredCallback b2 = new SessionRestoredCallback(sdkControllerObject, this.controllerId, usercentricsSettings, v2, r2);

                CallbackLambda i = new CallbackLambda(sdkControllerObject, 6, this.onError);

                ConsentManager consentManager = (ConsentManager) sdkControllerObject.consentManager;
                consentManager.getClass();
                RequestHandler requestHandler = consentManager.requestHandler;

                RestoreSessionRequest r3 = new RestoreSessionRequest(requestHandler, this.controllerId, i, b2, 0);
                // The request runs on the handler's executor, so this body returns before the
                // restore finishes.
                requestHandler.dispatcher.executor.execute(r3);
            }


        }


        return kotlin.Unit.INSTANCE;
    }
}
