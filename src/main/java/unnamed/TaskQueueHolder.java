/*
 * Pairs a flow mapper with a new TaskQueue, created with the argument 5 at construction.
 */
package unnamed;

public final class TaskQueueHolder {
    public final FlowMapper mapper;

    public final TaskQueue queue;

    public TaskQueueHolder(FlowMapper flowMapper) {
        this.mapper = flowMapper;
        this.queue = new TaskQueue(5);
    }
}
