// Stand-in for the coroutine library's send channel.
package kotlinx.coroutines.channels;

public interface SendChannel {
    Object trySend(Object element);
}
