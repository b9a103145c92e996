/*
 * Coroutine step that writes one value into a MutableValueStore. invoke takes the store and a
 * continuation and makes a fresh job with the store as its receiver. invokeSuspend then stores
 * timeoutMillis under source and finishes with Unit without suspending.
 */
package unnamed;

/**
 * Suspend lambda that sets [timeoutMillis] under [source] on the store it receives.
 */
public final class ChannelSendJob extends SuspendLambdaBase implements Function2 {

	public Object scope;
	public final ValueKey source;
	public final Long timeoutMillis;

	public ChannelSendJob(ValueKey source,
			Long timeoutMillis, Continuation3 continuation3) {
		super(2, continuation3);
		this.source = source;
		this.timeoutMillis = timeoutMillis;
	}

	@Override
	public final Continuation3 create(Object value,
			Continuation3 completion) {
		ChannelSendJob job = new ChannelSendJob(this.source, this.timeoutMillis, completion);
		// invokeSuspend reads the receiver back from scope, so it must be set here before the job
		// runs.
		job.scope = value;
		return job;
	}

	@Override
	public final Object invoke(Object p1,
			Object p2) {
		// A new job is made on each call, so calls never share the scope field.
		return ((ChannelSendJob) create((MutableValueStore) p1, (Continuation3) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// A failed incoming result is rethrown before the store is touched.
		ResultChecks.throwOnFailure(result);
		MutableValueStore scope = (MutableValueStore) this.scope;

		((MutableValueStore) scope).set(this.source, this.timeoutMillis);
		return Unit.INSTANCE;
	}
}
