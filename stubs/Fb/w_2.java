// Stand-in for the coroutine library's coroutine scope.
package Fb;

public interface w_2 {
}
