/*
 * The two sort directions, ascending and descending, in that order.
 */
package app.db;

public enum SortOrder {
    ASC,
    DESC
}
