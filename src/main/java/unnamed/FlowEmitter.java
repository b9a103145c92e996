package unnamed;

/**
 * Collector that forwards each emitted value to a channel.
 */
public final class FlowEmitter implements FlowCollector {

	public final SendingChannel channel;

	public FlowEmitter(ProducerChannel channel) {
		this.channel = channel;
	}

	/**
	 * Sends the value to the channel and passes a suspension through to the caller.
	 */
	@Override
	public final Object emit(Object value,
			Continuation3 continuation) {
		Object result = channel.send(continuation, value);
		if (result == CoroutineSuspend.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}
}
