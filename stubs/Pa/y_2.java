// Stands in for the engine's string message codec.
package Pa;

public final class y_2 {
    public static final y_2 b = new y_2();
}
