// Stand-in for the coroutine library's context element.
package coroutines;

public interface ContextElement {
}
