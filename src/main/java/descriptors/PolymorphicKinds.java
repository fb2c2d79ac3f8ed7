/*
 * String constant for the open polymorphic kind, compared by value.
 */
package descriptors;

/** Kinds of polymorphic descriptors. */
public final class PolymorphicKinds {
    public static final String open = "OPEN";
}
