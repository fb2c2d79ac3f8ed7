// Stands in for the engine's standard method codec.
package Pa;

public final class x_2 {
    public static final x_2 b = new x_2();
}
