/*
 * Passes the given message to ProtoSerializerBase, adding no behavior of its own.
 */
package unnamed;

public final class ProtoSerializer extends ProtoSerializerBase {
    public ProtoSerializer(androidx.datastore.preferences.protobuf.e message) {
        super(message);
    }
}
