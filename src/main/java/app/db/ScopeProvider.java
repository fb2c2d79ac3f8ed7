package app.db;

/**
 * Implemented by anything that hands out an F2.c_2 through getScope.
 */
public interface ScopeProvider {
    F2.c_2 getScope();
}
