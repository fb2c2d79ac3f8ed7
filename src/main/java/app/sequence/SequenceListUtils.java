package app.sequence;

import collections.CollectionHelpers;
import collections.NoElementsList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class SequenceListUtils extends ConsentPayloadMapper {
    public static List toList(Sequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        Iterator it = sequence.iterator();
        // Empty and single-element results use shared helpers instead of allocating; only two or
        // more elements build an ArrayList.
        if (!it.hasNext()) {
            return NoElementsList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CollectionHelpers.singletonListOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
