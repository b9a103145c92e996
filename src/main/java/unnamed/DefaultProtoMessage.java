/*
 * Protocol-buffer style message with no fields of its own. dynamicMethod gives the runtime the
 * init marker, raw schema info, new instances, builders and the default instance, which the static
 * block registers.
 */
package unnamed;

public final class DefaultProtoMessage extends GeneratedBase {

	private static final DefaultProtoMessage DEFAULT_INSTANCE;
	static {
		DefaultProtoMessage defaultInstance = new DefaultProtoMessage();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedBase.registerDefaultInstance(DefaultProtoMessage.class, defaultInstance);
	}

	// Answers the runtime's requests by operation index; other indices are unsupported.
	@Override
	public final Object dynamicMethod(int method) {
		// With the shift by one, method 1 returns byte 1. Method 2, method 7 and any unhandled
		// index throw a NullPointerException.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
			case 3:
				return new DefaultProtoMessage();
			case 4:
				return new DefaultProtoBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				throw null;
		}
	}
}
