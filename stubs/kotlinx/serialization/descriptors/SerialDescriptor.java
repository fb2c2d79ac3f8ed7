// Stand-in for the serialization library's descriptor interface (a = serial name, f = annotations).
package kotlinx.serialization.descriptors;

import java.util.List;

public interface SerialDescriptor {
    String a();

    List f();

    Object getKind();
}
