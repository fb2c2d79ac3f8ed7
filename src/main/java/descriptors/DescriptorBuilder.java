/*
 * Mutable collector used while a descriptor is built. build creates one, lets the caller's action
 * add elements and set annotations, then freezes the contents into a ClassDescriptor. Names and
 * descriptors are kept in two parallel lists, so an element's position in both is its index.
 */
package descriptors;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Collects the elements and annotations of a descriptor being built. */
public final class DescriptorBuilder {
    public final String serialName;
    /**
     * Starts as the shared empty list, which cannot be added to; callers replace the whole list
     * instead.
     */
    public List annotations = EmptyList.INSTANCE;
    public final List<String> elementNames = new ArrayList<>();
    public final List<SerialDescriptor> elementDescriptors = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    // Adds an element; its index is the number of elements added before it.
    public static void element(DescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        // A duplicate name is rejected before anything is added, so the two lists never fall out
        // of step. The check scans the names linearly.
        if (builder.elementNames.contains(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered in " + builder.serialName);
        }
        builder.elementNames.add(elementName);
        builder.elementDescriptors.add(descriptor);
    }

    // Runs builderAction (when given) on a new builder and returns the finished descriptor.
    public static SerialDescriptor build(String serialName, Object kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
        // Whitespace-only names count as blank, so a name of two spaces throws.
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        DescriptorBuilder builder = new DescriptorBuilder(serialName);
        // With a null action the descriptor has no elements and empty annotations.
        if (builderAction != null) {
            builderAction.invoke(builder);
        }
        return new ClassDescriptor(serialName, kind, typeParameters, builder);
    }
}
