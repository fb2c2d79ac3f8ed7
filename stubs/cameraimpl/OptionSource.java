// Stand-in for a readable camera config: visits its option keys and retrieves their values.
package cameraimpl;

import tasks.ConfigCallback;

public interface OptionSource {
    void visit(ConfigCallback callback);

    Object retrieve(Object key);
}
