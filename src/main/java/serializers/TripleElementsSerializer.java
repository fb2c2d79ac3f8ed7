/*
 * A serializer of kotlin.Triple assembled from three element serializers; its class-kind
 * descriptor is built on the first request and cached in the field.
 */
package serializers;

import app.consent.ConsentLambda;
import descriptors.DescriptorBuilder;
import descriptors.StructureKinds;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Serializer of a triple: elements first, second and third. */
public final class TripleElementsSerializer implements KSerializer {
    public final KSerializer firstSerializer;
    public final KSerializer secondSerializer;
    public final KSerializer thirdSerializer;
    private SerialDescriptor descriptor;

    public TripleElementsSerializer(KSerializer firstSerializer, KSerializer secondSerializer, KSerializer thirdSerializer) {
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
        this.thirdSerializer = thirdSerializer;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        if (descriptor == null) {
            // The descriptor is named kotlin.Triple and has no type parameters; its element setup
            // comes from a ConsentLambda of kind 13 given this serializer.
            descriptor = DescriptorBuilder.build("kotlin.Triple", StructureKinds.classKind, new SerialDescriptor[0], new ConsentLambda(this, 13));
        }
        return descriptor;
    }
}
