/*
 * Reads one length-prefixed protobuf message from a byte stream and builds it with the message
 * class selected by kind. parseFrom decodes the varint length, wraps the stream with it, lets
 * createParser construct the message, then checks that parsing ended on a clean tag boundary and
 * that required fields are set. Failures carry the partly built message and are rethrown
 * unchecked.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ParserFactory {
    public final int kind;

    static {
        ProtoExtensionRegistry emptyRegistry = ProtoExtensionRegistry.EMPTY;
    }

    public ParserFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Returns null only when the stream is at its end before the first length byte; a stream
     * ending inside the length is an error.
     */
    public final ProtoMessage parseFrom(ByteArrayInputStream stream, ProtoExtensionRegistry registry) {
        try {
            int size;
            // The message is preceded by its length, encoded as a varint.
            try {
                size = stream.read();
                if (size == -1) {
                    return null;
                }
                // A set high bit means more length bytes follow, seven bits each, lowest group
                // first: bytes 0xAC 0x02 give 0x2C | (0x02 << 7) = 44 + 256 = 300.
                if ((size & 0x80) != 0) {
                    size &= 0x7f;
                    int shift = 7;
                    varint:
                    {
                        // Up to four more bytes land at shifts 7 to 28; bits of the fifth byte
                        // that pass bit 31 are lost.
                        for (; shift < 32; shift += 7) {
                            int next = stream.read();
                            if (next == -1) {
                                // The stream ended in the middle of the length.
                                throw InvalidProtocolBufferException.d();
                            }
                            size |= (next & 0x7f) << shift;
                            if ((next & 0x80) == 0) {
                                break varint;
                            }
                        }
                        // The upper bytes of a 64-bit varint are read and discarded.
                        for (; shift < 64; shift += 7) {
                            int next = stream.read();
                            if (next == -1) {
                                throw InvalidProtocolBufferException.d();
                            }
                            if ((next & 0x80) == 0) {
                                break varint;
                            }
                        }
                        // Reached after ten length bytes that all have the high bit set, which no
                        // valid varint has.
                        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
                    }
                }
            } catch (IOException e) {
                // Read failures surface as InvalidProtocolBufferException carrying the I/O
                // message.
                throw new InvalidProtocolBufferException(e.getMessage());
            }
            // The decoded size is handed with the source stream to the wrapper that the message
            // reads through.
            ProtoInput input = new ProtoInput(new BoundedInputStream(stream, size, 1));
            ProtoMessage message = (ProtoMessage) createParser(input, registry);
            try {
                // Tag 0 means input ended at a message boundary; otherwise the exception goes on
                // with the message built so far attached.
                input.checkLastTagWas(0);
            } catch (InvalidProtocolBufferException e) {
                e.unfinishedMessage = message;
                throw e;
            }
            // A message that parsed but lacks required fields is rejected the same way, also
            // carrying the partial message.
            if (message != null && !message.isInitialized()) {
                InvalidProtocolBufferException e = new InvalidProtocolBufferException(new UninitializedMessageException().getMessage());
                e.unfinishedMessage = message;
                throw e;
            }
            return message;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unchanged; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kinds 0 to 28 each pick one message class and any other value builds a
     * VersionRequirementTableMessage; only some classes take the extension registry.
     */
    public final Object createParser(ProtoInput input, ProtoExtensionRegistry registry) {
        switch (this.kind) {
            case 0:
                return new FieldSignatureMessage(input);
            case 1:
                return new MethodSignatureMessage(input);
            case 2:
                return new PropertySignatureMessage(input, registry);
            case 3:
                return new StringTableRecordMessage(input, registry);
            case 4:
                return new StringTableTypesMessage(input);
            case 5:
                return new AnnotationValueMessage(input, registry);
            case 6:
                return new AnnotationArgumentMessage(input, registry);
            case 7:
                return new AnnotationMessage(input, registry);
            case 8:
                return new ClassMessage(input, registry);
            case 9:
                return new PluginDataMessage(input);
            case 10:
                return new ConstructorMessage(input, registry);
            case 11:
                return new ContractMessage(input, registry);
            case 12:
                return new EffectMessage(input, registry);
            case 13:
                return new EnumEntryMessage(input, registry);
            case 14:
                return new ExpressionMessage(input, registry);
            case 15:
                return new FunctionMessage(input, registry);
            case 16:
                return new PackageMessage(input, registry);
            case 17:
                return new PackageFragmentMessage(input, registry);
            case 18:
                return new PropertyMessage(input, registry);
            case 19:
                return new QualifiedNameMessage(input, registry);
            case 20:
                return new QualifiedNameTableMessage(input);
            case 21:
                return new StringTableMessage(input);
            case 22:
                return new TypeArgumentMessage(input, registry);
            case 23:
                return new TypeMessage(input, registry);
            case 24:
                return new TypeAliasMessage(input, registry);
            case 25:
                return new TypeParameterMessage(input, registry);
            case 26:
                return new TypeTableMessage(input, registry);
            case 27:
                return new ValueParameterMessage(input, registry);
            case 28:
                return new VersionRequirementMessage(input);
            default:
                return new VersionRequirementTableMessage(input, registry);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the original throwable is thrown
        // as is.
        throw (T) thrown;
    }
}
