/*
 * Value object for a method identified by class, name, parameter descriptor and return type, with
 * a precomputed signature string. Equality and hashing use the four parts, not that string.
 */
package unnamed;

public final class MethodSignature
{
	public final String className;
	public final MemberName methodName;
	public final String parameters;
	public final String returnType;
	public final String signature;
	
	public MethodSignature(final String className, final MemberName methodName, final String parameters, final String returnType) {
		// Rejects a null name with NullPointerException before any field is set.
		methodName.getClass();
		this.className = className;
		this.methodName = methodName;
		this.parameters = parameters;
		this.returnType = returnType;
		final String descriptor = methodName + "(" + parameters + ")" + returnType;
		this.signature = className + "." + descriptor;
	}
	
	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (o instanceof MethodSignature) {
			final MethodSignature other = (MethodSignature)o;
			// The name is compared with Equality.areEqual and the three strings with equals.
			return this.className.equals(other.className) && Equality.areEqual(this.methodName, other.methodName) && this.parameters.equals(other.parameters) && this.returnType.equals(other.returnType);
		}
		return false;
	}
	
	@Override
	public final int hashCode() {
		// Hashes name plus class times 31, feeds that and the parameters through mixHash, then
		// adds the return type's hash; equal objects use the same four parts, so they hash alike.
		return this.returnType.hashCode() + StringConcat.mixHash((this.methodName.hashCode() + this.className.hashCode() * 31) * 31, 31, this.parameters);
	}
	
	@Override
	public final String toString() {
		// The label reads NameAndSignature, and the precomputed signature is not printed.
		final StringBuilder sb = new StringBuilder("NameAndSignature(classInternalName=");
		sb.append(this.className);
		sb.append(", name=");
		sb.append(this.methodName);
		sb.append(", parameters=");
		sb.append(this.parameters);
		sb.append(", returnType=");
		return SqlTextKt.appendAndClose(sb, this.returnType, ')');
	}
}
