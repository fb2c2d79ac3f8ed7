/*
 * Network conditions for work, read back by ordinal, so reordering the constants changes what
 * stored values mean.
 */
package work;

public enum NetworkRequirement {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
