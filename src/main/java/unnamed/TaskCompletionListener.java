/*
 * Links a Play services Task to a continuation. On success, either callback resumes it with the
 * stored result value, not the task's own result. On failure, onComplete resumes it with the
 * task's exception wrapped as a failure.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompletionListener implements OnSuccessListener, OnCompleteListener {
    public final TaskContinuation continuation;
    public final ResultValue result;

    public TaskCompletionListener(TaskContinuation continuation, ResultValue result) {
        this.continuation = continuation;
        this.result = result;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast throws ClassCastException for a payload of any other type; the payload itself
        // is not used.
        SuccessPayload payload = (SuccessPayload) obj;
        continuation.resumeValue(result);
    }

    @Override
    public final void onComplete(Task task) {
        TaskContinuation continuation = this.continuation;
        continuation.getClass();
        if (task.isSuccessful()) {
            continuation.resumeValue(result);
        } else {
            continuation.resumeResult(Resource.failure(task.getException()));
        }
    }
}
