package tuples;

/**
 * The value handed to the DispatchFunction kinds 8 to 11, which only check its type.
 */
public final class Tuple {
}
