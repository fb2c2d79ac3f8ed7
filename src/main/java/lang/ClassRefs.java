/*
 * Gives a class object for use as a shared lock.
 */
package lang;

public final class ClassRefs {
    private ClassRefs() {
    }

    // The class object itself, so every lock on it is the same monitor.
    public static Object of(Class type) {
        return type;
    }
}
