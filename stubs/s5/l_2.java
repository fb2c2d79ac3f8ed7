// Stands in for the push library's event bus.
package s5;

import java.util.ArrayList;

public final class l_2 implements A5.b_2 {
    public final ArrayList<Object> listeners = new ArrayList<>();

    public void a(Object listener) {
        listeners.add(listener);
    }
}
