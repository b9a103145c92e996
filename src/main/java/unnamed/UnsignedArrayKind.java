/*
 * Lists the four Kotlin unsigned array types, each holding the qualified name derived from parsing
 * its class path with the flag false.
 */
package unnamed;

public enum UnsignedArrayKind {
    UBYTEARRAY(ClassIdentifierParser.parseClassIdentifier("kotlin/UByteArray", false)),
    USHORTARRAY(ClassIdentifierParser.parseClassIdentifier("kotlin/UShortArray", false)),
    UINTARRAY(ClassIdentifierParser.parseClassIdentifier("kotlin/UIntArray", false)),
    ULONGARRAY(ClassIdentifierParser.parseClassIdentifier("kotlin/ULongArray", false));

    public final QualifiedName classId;

    UnsignedArrayKind(ClassIdentifier identifier) {
        // Conversion runs once per constant, when the enum initializes.
        this.classId = identifier.toQualifiedName();
    }
}
