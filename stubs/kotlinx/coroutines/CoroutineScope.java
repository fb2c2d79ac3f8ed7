// Stand-in for the coroutine library's coroutine scope.
package kotlinx.coroutines;

public interface CoroutineScope {
}
