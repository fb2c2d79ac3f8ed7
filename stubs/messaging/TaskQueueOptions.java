// Stand-in for the engine's task queue options.
package messaging;

public final class TaskQueueOptions {
}
