/*
 * Immutable serial descriptor produced by DescriptorBuilder.build. It holds the name, kind and
 * type parameters passed in, plus the builder's annotations, element names and element
 * descriptors. Element i's name and descriptor share index i in the two arrays. The hash is
 * computed on first use and cached, and toString lists the elements in parentheses after the name.
 */
package descriptors;

import app.consent.ConsentLambda;
import app.db.TaskDispatch;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** A built descriptor: its elements in the order they were added. */
public final class ClassDescriptor implements SerialDescriptor {
    public final String serialName;
    public final Object kind;
    public final SerialDescriptor[] typeParameters;
    public final List annotations;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    private Integer hash;

    public ClassDescriptor(String serialName, Object kind, SerialDescriptor[] typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.typeParameters = typeParameters;
        // The builder's annotations list is taken by reference, not copied.
        this.annotations = builder.annotations;
        // Names and descriptors are copied into arrays, so elements added to the builder
        // afterwards do not change this descriptor.
        this.elementNames = builder.elementNames.toArray(new String[0]);
        this.elementDescriptors = builder.elementDescriptors.toArray(new SerialDescriptor[0]);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public List getAnnotations() {
        return annotations;
    }

    @Override
    public Object getKind() {
        return kind;
    }

    @Override
    public int hashCode() {
        // Computed on the first call and stored in hash; later calls return the stored value.
        if (hash == null) {
            hash = (Integer) new TaskDispatch(this, 6).invoke();
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(serialName).append('(');
        ConsentLambda text = new ConsentLambda(this, 9);
        for (int i = 0; i < elementNames.length; i++) {
            // One entry per element, separated by commas. With two elements the text is
            // serialName(e0, e1), where each entry is what the lambda returns for that index.
            sb.append(i == 0 ? "" : ", ").append(text.invoke(i));
        }
        return sb.append(')').toString();
    }
}
