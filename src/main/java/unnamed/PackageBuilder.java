/*
 * Protobuf-style builder for a package message with three optional fields: a name index, a type
 * index and a visibility, each tracked by one bit of bitField. mergeFromStream parses a whole
 * message and mergeFrom takes a built one, and both fold fields in through mergeFromMessage.
 * buildPartial copies the fields and presence bits out, and build also requires the result to
 * report itself initialized.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class PackageBuilder extends MessageBuilder implements BuilderContract {
    /**
     * Bit 1 marks nameIndex as set, bit 2 typeIndex, and bit 4 visibility.
     */
    public int bitField;
    public int nameIndex;
    public int typeIndex;
    public VisibilityKind visibility;

    public static PackageBuilder create() {
        PackageBuilder packageBuilder = new PackageBuilder();
        // Defaults before any merge are nameIndex -1 and visibility PACKAGE, with no presence bits
        // set.
        packageBuilder.nameIndex = -1;
        packageBuilder.visibility = VisibilityKind.PACKAGE;
        return packageBuilder;
    }

    @Override
    public final BuiltMessage build() {
        PackageMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        // Thrown when the partial message is not initialized; the builder's fields are left
        // unchanged.
        throw new UninitializedMessageException();
    }

    @Override
    public final MessageBuilder mergeFromStream(CodedInput input, ExtensionLookup extensions) {
        try {
            PackageMessage partialMessage = null;
            PackageMessage parsedMessage;
            try {
                try {
                    // Lets the checked parse exception be caught below.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    PackageMessage.PARSER.getClass();
                    parsedMessage = new PackageMessage(input);
                } catch (InvalidProtocolBufferException e) {
                    // A parse failure may carry a partly read message; its fields are merged
                    // before the exception is rethrown, so data read before the error is kept.
                    partialMessage = (PackageMessage) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                if (partialMessage != null) {
                    mergeFromMessage(partialMessage);
                }
                throw th;
            }
            mergeFromMessage(parsedMessage);
            return this;
        } catch (Throwable undeclared) {
            // Rethrows any throwable unchanged, including the checked parse exception, without
            // wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final MessageBuilder mergeFrom(ProtoMessage protoMessage) {
        mergeFromMessage((PackageMessage) protoMessage);
        return this;
    }

    @Override
    public final Object clone() {
        PackageBuilder create = create();
        create.mergeFromMessage(buildPartial());
        // Copies through a partial message, so the new builder keeps values and presence bits.
        // Fields without a presence bit get create's defaults in the copy.
        return create;
    }

    public final PackageMessage buildPartial() {
        PackageMessage message = new PackageMessage(this);
        int i = this.bitField;
        // Presence bits are copied one at a time, but every field value is copied whether or not
        // its bit is set. A default such as nameIndex -1 therefore reaches the message with its
        // bit clear. Example: bitField 5 gives message bits 1 and 4.
        int i2 = (i & 1) != 1 ? 0 : 1;
        message.nameIndex = this.nameIndex;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        message.typeIndex = this.typeIndex;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        message.visibility = this.visibility;
        message.bitField = i2;
        return message;
    }

    public final void mergeFromMessage(PackageMessage message) {
        // Merging the shared default instance changes nothing.
        if (message == PackageMessage.DEFAULT_INSTANCE) {
            return;
        }
        int i = message.bitField;
        // Only fields whose presence bit is set in the source overwrite this builder, and each one
        // sets the matching bit here.
        if ((i & 1) == 1) {
            int i2 = message.nameIndex;
            this.bitField |= 1;
            this.nameIndex = i2;
        }
        if ((i & 2) == 2) {
            int i3 = message.typeIndex;
            this.bitField |= 2;
            this.typeIndex = i3;
        }
        if ((i & 4) == 4) {
            VisibilityKind kind = message.visibility;
            // A null visibility throws NullPointerException before the bit or field is changed.
            kind.getClass();
            this.bitField |= 4;
            this.visibility = kind;
        }
        // Unknown fields are appended by concatenation, not replaced.
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
