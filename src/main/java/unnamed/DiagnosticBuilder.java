/*
 * Builds DiagnosticMessage instances in protobuf style. Six optional fields are tracked by a
 * presence bitmask: 0x1 line, 0x2 column, 0x4 severity, 0x8 offset, 0x10 length and 0x20
 * languageVersion. create gives severity and languageVersion their defaults. mergeMessage and
 * mergeFrom set fields and their bits from parsed or existing messages. buildMessage copies every
 * value into a new message but carries over only the bits that are set. clone rebuilds the builder
 * by building a message and merging it into a fresh instance.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class DiagnosticBuilder extends MessageBuilder implements MessageAccess {
    /**
     * Each bit records whether its field was explicitly set. A field whose bit is clear still
     * holds a value, either its default or zero.
     */
    public int presenceBits;
    public int line;
    public int column;
    public DiagnosticSeverity severity;
    public int offset;
    public int length;
    public VersionCategory languageVersion;

    /**
     * These defaults are in place even though their presence bits stay clear.
     */
    public static DiagnosticBuilder create() {
        final DiagnosticBuilder diagnosticBuilder = new DiagnosticBuilder();
        diagnosticBuilder.severity = DiagnosticSeverity.ERROR;
        diagnosticBuilder.languageVersion = VersionCategory.LANGUAGE_VERSION;
        return diagnosticBuilder;
    }

    /**
     * All six values are copied unconditionally, and each bit is copied only if set. For example,
     * presenceBits 0x5 yields a message with line and severity marked, while column is copied but
     * unmarked.
     */
    public final DiagnosticMessage buildMessage() {
        final DiagnosticMessage message = new DiagnosticMessage(this);
        final int presenceBits = this.presenceBits;
        int n = (presenceBits & 0x1) != 0x1 ? 0 : 1;
        message.line = this.line;
        int n2 = n;
        if ((presenceBits & 0x2) == 0x2) {
            n2 = (n | 0x2);
        }
        message.column = this.column;
        int n3 = n2;
        if ((presenceBits & 0x4) == 0x4) {
            n3 = (n2 | 0x4);
        }
        message.severity = this.severity;
        int n4 = n3;
        if ((presenceBits & 0x8) == 0x8) {
            n4 = (n3 | 0x8);
        }
        message.offset = this.offset;
        int n5 = n4;
        if ((presenceBits & 0x10) == 0x10) {
            n5 = (n4 | 0x10);
        }
        message.length = this.length;
        int n6 = n5;
        if ((presenceBits & 0x20) == 0x20) {
            n6 = (n5 | 0x20);
        }
        message.languageVersion = this.languageVersion;
        message.presenceBits = n6;
        return message;
    }

    @Override
    public final MessageBase build() {
        final DiagnosticMessage buildMessage = this.buildMessage();
        buildMessage.isInitialized();
        return buildMessage;
    }

    @Override
    public final MessageBuilder mergeFrom(final MessageInput input, final ExtensionLookup extensionLookup) {
        try {
            DiagnosticMessage mergeMessage = null;
            try {
                // Lets the catch below compile; the constructor may throw it undeclared.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                DiagnosticMessage.parser.getClass();
                mergeMessage = new DiagnosticMessage(input);
            }
            catch (InvalidProtocolBufferException exception) {
                // Whatever message the exception carries in its a field is kept so the finally
                // block can merge it before the exception propagates.
                mergeMessage = (DiagnosticMessage) exception.a;
                throw exception;
            }
            finally {
                // Merging runs on both success and failure. A parse that fails partway still
                // leaves its fields in this builder.
                if (mergeMessage != null) {
                    this.mergeMessage(mergeMessage);
                }
            }
            return this;
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, including checked ones, without declaring it.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final MessageBuilder mergeFromMessage(final ParsedMessage parsedMessage) {
        this.mergeMessage((DiagnosticMessage) parsedMessage);
        return this;
    }

    /**
     * The copy keeps the presence bits. A field whose bit is clear in this builder takes create's
     * default in the clone rather than this builder's value.
     */
    @Override
    public final Object clone() {
        final DiagnosticBuilder create = create();
        create.mergeMessage(this.buildMessage());
        return create;
    }

    public final void mergeMessage(final DiagnosticMessage message) {
        // Merging the shared default instance changes nothing, not even the unknown fields.
        if (message == DiagnosticMessage.defaultInstance) {
            return;
        }
        final int b = message.presenceBits;
        if ((b & 0x1) == 0x1) {
            final int c = message.line;
            this.presenceBits |= 0x1;
            this.line = c;
        }
        if ((b & 0x2) == 0x2) {
            final int d = message.column;
            this.presenceBits |= 0x2;
            this.column = d;
        }
        if ((b & 0x4) == 0x4) {
            final DiagnosticSeverity e = message.severity;
            // The getClass call throws NullPointerException for a null severity before any builder
            // state changes.
            e.getClass();
            this.presenceBits |= 0x4;
            this.severity = e;
        }
        final int b2 = message.presenceBits;
        if ((b2 & 0x8) == 0x8) {
            final int f = message.offset;
            this.presenceBits |= 0x8;
            this.offset = f;
        }
        if ((b2 & 0x10) == 0x10) {
            final int g = message.length;
            this.presenceBits |= 0x10;
            this.length = g;
        }
        if ((b2 & 0x20) == 0x20) {
            final VersionCategory h = message.languageVersion;
            h.getClass();
            this.presenceBits |= 0x20;
            this.languageVersion = h;
        }
        // Unknown fields from the source are appended after this builder's own.
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    /**
     * The cast to T is erased at runtime, so the throwable leaves unchanged even when it is a
     * checked exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
