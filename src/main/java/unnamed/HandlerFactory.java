/*
 * Contract for creating request handlers and for testing whether a request can be handled or
 * retried.
 */
package unnamed;

public interface HandlerFactory {

    public abstract RequestHandler createHandler(HandlerParams params);

    public abstract boolean canHandle(Request req);

    public abstract boolean canRetry(Request req);
}
