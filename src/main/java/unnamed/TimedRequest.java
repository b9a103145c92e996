/*
 * Request that records its start time. Its key comes from the spec, and its id comes from a shared
 * incrementing counter.
 */
package unnamed;

public class TimedRequest extends RequestBase {
    public final long startedAt;

    public TimedRequest(long startedAt, long widthMs, String lookback, RequestSpec cache) {
        super(cache.key, RequestIdGenerator.counter.incrementAndGet());
        this.startedAt = startedAt;
    }

}
