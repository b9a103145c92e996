/*
 * Message type with three int fields and one shared default instance, registered at class load.
 * dynamicMethod answers by code: 1 gives byte 1, 3 gives a StructuredMessageInfo over the default
 * instance, 4 a new instance, 5 a MessageBuilder and 6 the default instance. Any other code, 2
 * included, throws NullPointerException.
 */
package unnamed;

public final class ProtoMessageCounts extends GeneratedMessageBase {
	
	private static final ProtoMessageCounts DEFAULT_INSTANCE = new ProtoMessageCounts();
	private int zzd;
	private int zze;
	private int zzf;

	static {
		GeneratedMessageBase.registerDefaultInstance(ProtoMessageCounts.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object dynamicMethod(int dynamicMethod) {

		int ordinal = dynamicMethod - 1;
		if (ordinal != 0) {
			if (ordinal != 2) {
				if (ordinal != 3) {
					if (ordinal != 4) {
						if (ordinal != 5) {
							throw null;
						}
						return DEFAULT_INSTANCE;
					}
					return new MessageBuilder(DEFAULT_INSTANCE);
				}
				return new ProtoMessageCounts();
			}
			return new StructuredMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", CountsFirstEnum.verifier, "", CountsSecondEnum.verifier});
		}
		return (byte) 1;
	}
}
