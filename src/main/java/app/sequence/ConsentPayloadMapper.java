/*
 * Turns a ConsentSnapshot into a payload built from three key/value pairs: the controller id, the
 * user interaction as its enum constant name, and the consents converted one by one with
 * ConsentMaps.toMap, in source order.
 */
package app.sequence;

import com.usercentrics.sdk.UsercentricsServiceConsent;

import consent.ui.ConsentSnapshot;

import kotlin.collections.CollectionsKt;
import collections.MapBuilders;

import java.util.ArrayList;
import java.util.Iterator;

import mapping.ConsentMaps;

import kotlin.jvm.internal.Intrinsics;

import tuples.ValuePair;

public abstract class ConsentPayloadMapper {
    public static Object toPayload(ConsentSnapshot v) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        ValuePair controllerPair = new ValuePair("controllerId", v.controllerId);
        // name() gives the declared constant name, so the payload carries text instead of an
        // ordinal.
        String interaction = v.userInteraction.name();
        ValuePair interactionPair = new ValuePair("userInteraction", interaction);
        Iterable<UsercentricsServiceConsent> list = v.consents;
        // collectionSizeOrDefault presizes the list to the source size when it is a Collection,
        // and to 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<UsercentricsServiceConsent> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(ConsentMaps.toMap(it.next()));
        }
        return MapBuilders.mapOfPairs(controllerPair, interactionPair, new ValuePair("consents", arrayList));
    }
}
