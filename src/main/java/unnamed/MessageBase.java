/*
 * Abstract message base that declares serialization (writeTo, serializedSize) and builder
 * creation; the int constructor ignores its argument.
 */
package unnamed;

public abstract class MessageBase implements MessageLike
{
	public MessageBase() {
		super();
	}
	
	public abstract void writeTo(final CodedOutput output);
	
	public abstract int serializedSize();
	
	public abstract AbstractBuilder newBuilderForType();
	
	public abstract AbstractBuilder toBuilder();
	
	public MessageBase(final int i) {
	}
}
