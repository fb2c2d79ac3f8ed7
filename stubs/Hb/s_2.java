// Stand-in for the coroutine library's send channel.
package Hb;

public interface s_2 {
    Object i(Object element);
}
