// Stand-in for the camera library's set of active device quirks.
package quirks;

import java.util.List;

public final class Quirks {
    public final List<Object> all;

    public Quirks(List<Object> all) {
        this.all = all;
    }

    /** The first active quirk of the class, or null. */
    public <T> T get(Class<T> quirkClass) {
        for (Object quirk : all) {
            if (quirkClass.isInstance(quirk)) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }
}
