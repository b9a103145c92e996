/*
 * Message type with three int and two boolean fields and a default instance registered at class
 * load. dynamicMethod works like the counts message: 1 gives byte 1, 3 a StructuredMessageInfo
 * with both enum verifiers, 4 a new instance, 5 a builder, 6 the default, and other codes throw.
 */
package unnamed;

public final class ProtoMessageFlags extends GeneratedMessageBase {
	
	private static final ProtoMessageFlags DEFAULT_INSTANCE = new ProtoMessageFlags();
	private int zzd;
	private int zze;
	private int zzf;
	private boolean zzg;
	private boolean zzh;

	static {
		GeneratedMessageBase.registerDefaultInstance(ProtoMessageFlags.class, DEFAULT_INSTANCE);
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
				return new ProtoMessageFlags();
			}
			return new StructuredMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FlagsFirstEnum.verifier, "", FlagsSecondEnum.verifier, "", ""});
		}
		return (byte) 1;
	}
}
