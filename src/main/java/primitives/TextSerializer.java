/*
 * One shared string descriptor with no type parameters, built once when the class loads.
 */
package primitives;

import kotlinx.serialization.descriptors.SerialDescriptor;
import serialization.DescriptorFactory;

/** Serializer of strings. */
public final class TextSerializer {
    public static final SerialDescriptor descriptor = DescriptorFactory.build("kotlin.String", "STRING", new SerialDescriptor[0]);
}
