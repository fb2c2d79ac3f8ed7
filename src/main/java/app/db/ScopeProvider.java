package app.db;

/**
 * Implemented by anything that hands out an F2.DatabaseScope through getScope.
 */
public interface ScopeProvider {
    F2.DatabaseScope getScope();
}
