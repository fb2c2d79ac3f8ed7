/*
 * Two shared ObjectCache instances, each constructed with the argument 5.
 */
package consent.ui;

import consent.cache.ObjectCache;

public abstract class Defaults {

    public static final ObjectCache smallCache = new ObjectCache(5);
    public static final ObjectCache largeCache = new ObjectCache(5);
}
