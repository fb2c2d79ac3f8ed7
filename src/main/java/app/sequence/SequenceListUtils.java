/*
 * Drains a sequence into a list. An empty sequence gives Kotlin's shared EmptyList, a single
 * element gives listOf with that element, and anything longer gives an ArrayList in iteration
 * order.
 */
package app.sequence;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class SequenceListUtils extends ConsentPayloadMapper {
    public static List toList(Sequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        // Checking for a second element first avoids allocating an ArrayList when the sequence
        // holds exactly one item.
        if (!it.hasNext()) {
            return CollectionsKt.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
