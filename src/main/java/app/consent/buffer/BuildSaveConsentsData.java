/*
 * Builds a save-consents payload from the manager's current settings for one change event, then
 * saves it through the manager. TCF string changes send no services and also carry the stored
 * additional-consent value. All other events send the current services with no consent string and
 * no additional consent. invoke creates a fresh instance bound to the given continuation and runs
 * its body right away.
 */
package app.consent.buffer;

import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF;
import com.usercentrics.sdk.v2.consent.data.ConsentStringObject;
import com.usercentrics.sdk.v2.consent.data.DataTransferObject;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import devicestorage.DeviceStorage;

import dispatch.DispatchScope;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import models.ConsentEvent;

import app.settings.SettingsService;

import storage.KeyValueStore;
import storage.StorageKey;

/**
 * Builds the consents data for the given event and saves it.
 * A TCF string change carries the stored TCF string, or else the US privacy string, as consent string.
 */
public final class BuildSaveConsentsData extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentManager manager;
    public final ConsentEvent changeType;

    public BuildSaveConsentsData(ConsentManager consentManager, ConsentEvent consentEvent, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) call shape used by invoke.
        super(2, continuation);
        this.manager = consentManager;
        this.changeType = consentEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured manager and event into a new instance so each run owns its
        // continuation.
        return new BuildSaveConsentsData(this.manager, this.changeType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not kept; the body runs at once with Unit as the resume
        // value.
        return ((BuildSaveConsentsData) create((DispatchScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SaveConsentsData saveConsentsData;
        // Rethrows if the coroutine was resumed with a failure, before any storage is read.
        ResultKt.throwOnFailure(obj);
        ConsentManager consentManager = this.manager;
        consentManager.getClass();
        ConsentEvent consentEvent = ConsentEvent.TCF_STRING_CHANGE;
        ConsentEvent consentEvent2 = this.changeType;
        SettingsService settingsService = consentManager.settingsService;
        if (consentEvent2 == consentEvent) {
            DataTransferObject.Companion companion = DataTransferObject.Companion;
            // An empty service list, so a TCF string change saves no per-service decisions.
            DataTransferObject dataTransferObject = companion.create(
                        consentManager.getSettings(),
                        settingsService.currentSettings.id,
                        EmptyList.INSTANCE,
                        consentEvent2,
                        consentEvent2.getConsentType(),
                        null);
            DeviceStorage deviceStorage = (DeviceStorage) consentManager.deviceStorage;
            deviceStorage.getClass();
            String additionalConsentKey = StorageKey.ADDITIONAL_CONSENT_MODE.key();
            KeyValueStore keyValueStorage = deviceStorage.keyValueStorage;
            String str = "";
            // A missing key becomes an empty string, so additional consent is never null in this
            // branch.
            String additionalConsent = keyValueStorage.getString(additionalConsentKey, null);
            if (additionalConsent == null) {
                additionalConsent = "";
            }
            StorageTCF iabTCF = deviceStorage.getTcfStorage();
            String iabStoragedPayload = iabTCF.consentString;
            // Empty and whitespace-only strings both count as absent, so a stored value of spaces
            // falls through to the next source.
            if (!StringsKt.isBlank(iabStoragedPayload)) {
                saveConsentsData = new SaveConsentsData(dataTransferObject, new ConsentStringObject(iabStoragedPayload, iabTCF.vendorsDisclosed), additionalConsent);
            } else {
                String uspPayload = keyValueStorage.getString("IABUSPrivacy_String", null);
                if (uspPayload != null) {
                    str = uspPayload;
                }
                if (!StringsKt.isBlank(str)) {
                    // The fallback string has no disclosed vendors, so an empty map is sent.
                    saveConsentsData = new SaveConsentsData(dataTransferObject, new ConsentStringObject(str, MapsKt.emptyMap()), additionalConsent);
                } else {
                    // With neither string present the payload is still saved, just without a
                    // consent string.
                    saveConsentsData = new SaveConsentsData(dataTransferObject, null, additionalConsent);
                }
            }
        } else {
            DataTransferObject.Companion.getClass();
            // Carries the current settings' services, unlike the TCF branch.
            DataTransferObject dataTransferObject = DataTransferObject.Companion.create(
                        consentManager.getSettings(),
                        settingsService.currentSettings.id,
                        settingsService.currentSettings.services,
                        consentEvent2,
                        consentEvent2.getConsentType(),
                        null);
            // Both the consent string and additional consent are null here, not empty.
            saveConsentsData = new SaveConsentsData(dataTransferObject, null, null);
        }
        // Both branches reach this call, so every event produces exactly one save.
        ConsentManager.saveConsents(consentManager, saveConsentsData);
        return Unit.INSTANCE;
    }
}
