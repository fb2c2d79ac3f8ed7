// Stand-in for the serialization library's enum descriptor: one object element per constant.
package kotlinx.serialization.internal;

import descriptors.StructureKinds;
import kotlinx.serialization.descriptors.SerialDescriptor;
import serialization.DescriptorFactory;

public final class EnumDescriptor extends PluginGeneratedSerialDescriptor {
    private SerialDescriptor[] elementDescriptors;

    public EnumDescriptor(String serialName, int elementsCount) {
        super(serialName, elementsCount);
    }

    @Override
    public Object getKind() {
        return StructureKinds.enumKind;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        if (elementDescriptors == null) {
            elementDescriptors = new SerialDescriptor[elementsCount];
            for (int i = 0; i < elementsCount; i++) {
                elementDescriptors[i] = DescriptorFactory.build(serialName + "." + elementNames[i], StructureKinds.objectKind, new SerialDescriptor[0]);
            }
        }
        return elementDescriptors[index];
    }
}
