/*
 * Holds a single shared ConsentMapper, exposed as Companion.
 */
package consent.ui;

public abstract class ConsentMapperHolder {

    public static final ConsentMapper Companion = new ConsentMapper();
}
