// Stand-in for the serialization library's serializer interface.
package kotlinx.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface KSerializer {
    SerialDescriptor getDescriptor();
}
