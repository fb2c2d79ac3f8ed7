package core;

/**
 * The resources a LinkViewModel hands on to its style factory; it carries none of its own.
 */
public final class ResourceProvider {
}
