// Stand-in for the coroutine library's producer scope.
package kotlinx.coroutines.channels;

public interface ProducerScope extends SendChannel {
}
