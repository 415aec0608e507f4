package queue;

/**
 * Stand-in for a library-internal queue type under a shrunk name (queue.TaskQueue), as the
 * provider graph in app.binding.ItemLayoutBinding.get() checks one of its provided values
 * against it.
 */
public interface TaskQueue {
}
