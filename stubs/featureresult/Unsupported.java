// Stand-in for an unsupported camera feature group resolution.
package featureresult;

public final class Unsupported extends ResolveResult {
    public static final Unsupported instance = new Unsupported();

    private Unsupported() {
    }
}
