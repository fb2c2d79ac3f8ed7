/*
 * Mixes the parts with the multiply-by-31 scheme, so descriptors with equal names, type parameters
 * and element names and kinds hash alike.
 */
package support;

import descriptors.ClassDescriptor;
import java.util.Arrays;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Hash of a descriptor from its name, type parameters, and its elements' names and kinds. */
public final class DescriptorHashing {
    public static int hashOf(ClassDescriptor descriptor, SerialDescriptor[] typeParameters) {
        int result = descriptor.serialName.hashCode();
        result = 31 * result + Arrays.hashCode(typeParameters);
        // Names and kinds are folded separately, each starting from 1, and mixed in after the type
        // parameters; with no elements both stay 1.
        int namesHash = 1;
        int kindHash = 1;
        for (SerialDescriptor element : descriptor.elementDescriptors) {
            namesHash = 31 * namesHash + element.getSerialName().hashCode();
            kindHash = 31 * kindHash + element.getKind().hashCode();
        }
        result = 31 * result + namesHash;
        return 31 * result + kindHash;
    }
}
