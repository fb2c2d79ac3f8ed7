/*
 * Reads the consents buffer from device storage and passes each entry's consent data to the
 * manager's save routine, one entry at a time. invoke creates a fresh instance bound to the given
 * continuation and runs its body right away. An empty buffer saves nothing.
 */
package app.consent.buffer;

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer;
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry;

import devicestorage.DeviceStorage;

import dispatch.DispatchScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import consent.sort.ItemComparator;

/**
 * Saves every consent held in the stored consents buffer, in sorted order.
 */
public final class FlushConsentBuffer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentManager manager;

    public FlushConsentBuffer(ConsentManager consentManager, Continuation continuation) {
        super(2, continuation);
        this.manager = consentManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlushConsentBuffer(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlushConsentBuffer) create((DispatchScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ConsentManager consentManager = this.manager;
        ConsentsBuffer buffer = ((DeviceStorage) consentManager.deviceStorage).getConsentsBuffer();
        // sortedWith returns a new sorted list and leaves the stored buffer as it is; this method
        // never removes entries.
        Iterable<ConsentsBufferEntry> sortedEntries = CollectionsKt.sortedWith(buffer.entries, new ItemComparator(5));
        for (ConsentsBufferEntry entry : sortedEntries) {
            // Saves run in sorted order, one after another, inside this single coroutine body.
            ConsentManager.saveConsents(consentManager, entry.consentsData);
        }
        return Unit.INSTANCE;
    }
}
