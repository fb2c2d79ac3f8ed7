// Stand-in for the serialization library's descriptor interface.
package kotlinx.serialization.descriptors;

import java.util.List;

public interface SerialDescriptor {
    String getSerialName();

    List getAnnotations();

    Object getKind();
}
