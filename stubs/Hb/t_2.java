// Stand-in for the coroutine library's producer scope.
package Hb;

public interface t_2 extends s_2 {
}
