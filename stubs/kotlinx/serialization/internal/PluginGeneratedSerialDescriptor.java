// Stand-in for the serialization library's generated descriptor: element names added in order.
package kotlinx.serialization.internal;

import app.consent.ConsentLambda;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class PluginGeneratedSerialDescriptor implements SerialDescriptor {
    public final String serialName;
    public final int elementsCount;
    public final String[] elementNames;
    public final boolean[] optional;
    private int added = -1;

    public PluginGeneratedSerialDescriptor(String serialName, int elementsCount) {
        this.serialName = serialName;
        this.elementsCount = elementsCount;
        this.elementNames = new String[elementsCount];
        Arrays.fill(this.elementNames, "[UNINITIALIZED]");
        this.optional = new boolean[elementsCount];
    }

    public final void addElement(String name, boolean isOptional) {
        added++;
        elementNames[added] = name;
        optional[added] = isOptional;
    }

    // Descriptor of the element at index.
    public abstract SerialDescriptor getElementDescriptor(int index);

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public List getAnnotations() {
        // Always empty in this stub; the library's descriptor answers the class annotations pushed
        // to it, and an empty list only when none were.
        return EmptyList.INSTANCE;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(serialName).append('(');
        ConsentLambda text = new ConsentLambda(this, 12);
        for (int i = 0; i < elementsCount; i++) {
            sb.append(i == 0 ? "" : ", ").append(text.invoke(i));
        }
        return sb.append(')').toString();
    }
}
