/*
 * Forwards to DescriptorBuilder.build with null as the fourth argument; TextSerializer uses it for
 * its string descriptor.
 */
package serialization;

import descriptors.DescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Builds a descriptor that has no elements. */
public final class DescriptorFactory {
    public static SerialDescriptor build(String serialName, Object kind, SerialDescriptor[] typeParameters) {
        return DescriptorBuilder.build(serialName, kind, typeParameters, null);
    }
}
