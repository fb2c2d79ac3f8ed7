/*
 * Creates its descriptor on the first getDescriptor call and keeps it in the field, so later calls
 * return that same object.
 */
package stubs;

import app.db.TaskDispatch;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Serializer of the Unit object: an object descriptor with no elements. */
public final class PlaceholderSerializer implements KSerializer {
    private SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        if (descriptor == null) {
            // The cast requires the dispatched call to return a SerialDescriptor; anything else
            // throws ClassCastException.
            descriptor = (SerialDescriptor) new TaskDispatch(this, 9).invoke();
        }
        return descriptor;
    }
}
