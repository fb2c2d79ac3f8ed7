/*
 * Iterable adapter that picks its iterator by kind. Kind 0 walks a TextSource, kind 1 walks an
 * EnumDescriptor's elements, and any other kind walks an EventBuffer's items array.
 */
package app.sequence;

import app.analytics.EventBuffer;

import descriptors.EnumElementIterator;

import java.util.Iterator;

import kotlinx.serialization.internal.EnumDescriptor;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.ArrayIteratorKt;

import text.TextSource;
import text.TextSourceIterator;

public final class SourceIterable implements Iterable, KMappedMarker {
    public final int kind;
    public final Object source;

    /**
     * The source's type must match kind. A mismatch is not caught here and only shows up as
     * ClassCastException when iterator() is called.
     */
    public SourceIterable(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                TextSource textSource = (TextSource) this.source;
                return new TextSourceIterator(textSource);
            case 1:
                return new EnumElementIterator((EnumDescriptor) this.source);
            default:
                // The array iterator is wrapped by DropIterator's Iterator constructor, which is
                // its indexing mode, so elements come out as IndexedValue pairs starting at index
                // 0.
                return new DropIterator(ArrayIteratorKt.iterator((Object[]) ((EventBuffer) this.source).items));
        }
    }
}
