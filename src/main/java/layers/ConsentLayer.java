/*
 * Distinguishes the first banner layer from the second.
 */
package layers;

/**
 * The banner layer a consent action comes from.
 */
public enum ConsentLayer {
    FIRST_LAYER,
    SECOND_LAYER
}
