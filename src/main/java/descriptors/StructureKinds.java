/*
 * String constants for the class, object and enum descriptor kinds, compared by value.
 */
package descriptors;

/** Kinds of structured descriptors. */
public final class StructureKinds {
    public static final String classKind = "CLASS";
    public static final String objectKind = "OBJECT";
    public static final String enumKind = "ENUM";
}
