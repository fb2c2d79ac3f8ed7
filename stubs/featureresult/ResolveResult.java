// Stand-in for the result of a camera feature group resolution.
package featureresult;

public abstract class ResolveResult {
}
