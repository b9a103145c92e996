/*
 * Per-message-type operations: creating, merging, equality and hashing, completeness checks,
 * serialized sizing, writing to a ProtoWriter, and making a message immutable; only writeTo
 * declares IOException.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    void merge(Object target, Object source);

    boolean equalTo(ProtoMessage first, ProtoMessage second);

    boolean isComplete(Object message);

    void writeTo(Object message, ProtoWriter writer) throws IOException;

    int serializedSize(MessageData message);

    int hash(ProtoMessage message);

    ProtoMessage create();

    void makeImmutable(Object message);
}
