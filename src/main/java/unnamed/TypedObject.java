/*
 * Object with a mutable descriptor whose getType returns one static key, built from its own class
 * when the class initializes.
 */
package unnamed;

public final class TypedObject implements HasType
{
	public TypeDescriptor descriptor;
	public static final TypeKey TYPE;
	
	@Override
	public final TypeKey getType() {
		return TypedObject.TYPE;
	}
	
	public TypedObject() {
	}
	
	static {
		TYPE = new TypeKey(Reflect.factory.classOf(TypedObject.class));
	}
}
