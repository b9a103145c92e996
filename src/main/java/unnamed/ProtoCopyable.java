/*
 * A protobuf message builder: clone delegates to cloneBuilder, and the default instance it reports
 * is the one held by the base builder for the message passed at construction.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class ProtoCopyable extends MessageBuilderBase implements MessageDefaults {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoCopyable(GeneratedMessageLite message) {
        super(message);
    }
}
