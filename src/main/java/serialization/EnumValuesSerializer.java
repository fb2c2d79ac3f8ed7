/*
 * A serializer for one enum type whose descriptor is built on the first request and reused
 * afterwards.
 */
package serialization;

import app.consent.buffer.ActionRunner;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Serializer of an enum: its descriptor lists the constants in declaration order. */
public final class EnumValuesSerializer implements KSerializer {
    public final String serialName;
    public final Enum[] values;
    private SerialDescriptor descriptor;

    public EnumValuesSerializer(String serialName, Enum[] values) {
        this.serialName = serialName;
        this.values = values;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        if (descriptor == null) {
            // The descriptor comes from an ActionRunner of kind 3 given this serializer and the
            // serial name; the result must be a SerialDescriptor, or the cast throws.
            descriptor = (SerialDescriptor) new ActionRunner(this, 3, serialName).invoke();
        }
        return descriptor;
    }
}
