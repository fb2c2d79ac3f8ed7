/*
 * Adds one entry, keyed by the data's timestamp, to the stored consents buffer and writes the
 * buffer back only when it changed. invoke creates a fresh instance bound to the given
 * continuation and runs its body right away. Entries added here are later removed by timestamp
 * alone.
 */
package app.consent.buffer;

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer;
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import devicestorage.DeviceStorage;

import dispatch.DispatchScope;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Appends the given consents to the stored consents buffer unless an equal entry is already there.
 */
public final class SaveConsentToBuffer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentManager manager;
    public final SaveConsentsData consentsData;

    public SaveConsentToBuffer(ConsentManager consentManager, SaveConsentsData saveConsentsData, Continuation continuation) {
        super(2, continuation);
        this.manager = consentManager;
        this.consentsData = saveConsentsData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveConsentToBuffer(this.manager, this.consentsData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveConsentToBuffer) create((DispatchScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ConsentManager consentManager = this.manager;
        DeviceStorage deviceStorage = (DeviceStorage) consentManager.deviceStorage;
        ConsentsBuffer buffer = deviceStorage.getConsentsBuffer();
        // The entry copies the timestamp out of the data so removal can match on it without
        // reading the data.
        ConsentsBufferEntry consentsBufferEntry = new ConsentsBufferEntry(this.consentsData.dataTransferObject.timestamp, this.consentsData);
        List entries = buffer.entries;
        // Duplicate detection relies on the entry's equals, so an entry with the same timestamp
        // but different data is still appended; a later removal by that timestamp drops both.
        if (!entries.contains(consentsBufferEntry)) {
            // Works on a mutable copy, so the list held by the old buffer object is not changed in
            // place.
            List mutableEntries = CollectionsKt.toMutableList(entries);
            mutableEntries.add(consentsBufferEntry);
            ConsentsBuffer updatedBuffer = new ConsentsBuffer(mutableEntries);
            // Storage is written only when an entry was appended; a duplicate leaves the stored
            // buffer untouched.
            deviceStorage.setConsentsBuffer(updatedBuffer);
        }
        return Unit.INSTANCE;
    }
}
