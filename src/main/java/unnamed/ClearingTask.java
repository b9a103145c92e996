/*
 * Background task whose only work is dropping the session's data reference; it returns null.
 */
package unnamed;

public final class ClearingTask extends SessionTask {
    @Override
    public final Object doInBackground(Object[] objArr) {
        session.data = null;
        return null;
    }

    public ClearingTask(Session session) {
        super(session);
    }
}
