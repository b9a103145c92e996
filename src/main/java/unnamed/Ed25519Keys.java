/*
 * Static holders that pair Ed25519 key models with primitives: private keys with signing and
 * public keys with verification, each through its own PrimitiveCreators. Two descriptors bind the
 * type URLs to those primitives and mark the key material as asymmetric private or public. A key
 * serialization and a key format parser complete the set. The static blocks run once, in textual
 * order, when the class initializes.
 */
package unnamed;

public abstract class Ed25519Keys {

	public static final PrimitiveFactory PRIVATE_KEY_TYPE_MANAGER;
	static {
		PRIVATE_KEY_TYPE_MANAGER = new PrimitiveFactory(
				Ed25519PrivateKeyModel.class,
				SignPrimitive.class,
				new PrimitiveCreators(7));
	}

	public static final PrimitiveFactory PUBLIC_KEY_TYPE_MANAGER;
	static {
		PUBLIC_KEY_TYPE_MANAGER = new PrimitiveFactory(
				Ed25519PublicKeyModel.class,
				VerifyPrimitive.class,
				new PrimitiveCreators(8));
	}

	public static final PrivateKeyDescriptor PRIVATE_KEY_TYPE;
	static {
		Ed25519PrivateKeyProto.defaultInstance();
		PRIVATE_KEY_TYPE = new PrivateKeyDescriptor(
				"type.googleapis.com/google.crypto.tink.Ed25519PrivateKey",
				SignPrimitive.class,
				KeyMaterialKind.ASYMMETRIC_PRIVATE);
	}

	public static final PublicKeyDescriptor PUBLIC_KEY_TYPE;
	static {
		Ed25519PublicKeyProto.defaultInstance();
		PUBLIC_KEY_TYPE = new PublicKeyDescriptor(
				"type.googleapis.com/google.crypto.tink.Ed25519PublicKey",
				VerifyPrimitive.class,
				KeyMaterialKind.ASYMMETRIC_PUBLIC);
	}

	public static final KeySerialization PRIMITIVE_SET;
	static {
		PRIMITIVE_SET = new KeySerialization();
	}

	public static final KeyFormatParser KEY_FORMAT;
	static {
		KEY_FORMAT = new KeyFormatParser();
	}
}
