// Stand-in for the coroutine library's dispatcher element of a coroutine context.
package concurrency;

import coroutines.ContextElement;

public abstract class TargetElement implements ContextElement {
}
