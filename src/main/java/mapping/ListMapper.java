/*
 * Single-method mapping function applied to one value at a time.
 */
package mapping;

/**
 * Turns one value into another.
 */
public interface ListMapper {
    Object apply(Object input);
}
