/*
 * Rewrites the stored consents buffer without the entries whose timestamp equals the given data's
 * timestamp. invoke creates a fresh instance bound to the given continuation and runs its body
 * right away.
 */
package app.consent.buffer;

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer;
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import devicestorage.DeviceStorage;

import dispatch.DispatchScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Drops every buffered entry that belongs to the given consents from the stored consents buffer.
 */
public final class RemoveConsentFromBuffer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentManager manager;
    public final SaveConsentsData consentsData;

    public RemoveConsentFromBuffer(ConsentManager consentManager, SaveConsentsData saveConsentsData, Continuation continuation) {
        super(2, continuation);
        this.manager = consentManager;
        this.consentsData = saveConsentsData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveConsentFromBuffer(this.manager, this.consentsData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveConsentFromBuffer) create((DispatchScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ConsentManager consentManager = this.manager;
        DeviceStorage deviceStorage = (DeviceStorage) consentManager.deviceStorage;
        ConsentsBuffer buffer = deviceStorage.getConsentsBuffer();
        List remainingEntries = new ArrayList();
        for (Object next : buffer.entries) {
            // Matching uses only the timestamp, so all entries sharing it go, even those with
            // different data: timestamps [100, 200, 200] with data timestamped 200 leave [100].
            if (((ConsentsBufferEntry) next).timestamp != this.consentsData.dataTransferObject.timestamp) {
                remainingEntries.add(next);
            }
        }
        // The buffer is written back even when nothing matched; an empty result stores an empty
        // buffer.
        ConsentsBuffer updatedBuffer = new ConsentsBuffer(remainingEntries);
        deviceStorage.setConsentsBuffer(updatedBuffer);
        return Unit.INSTANCE;
    }
}
