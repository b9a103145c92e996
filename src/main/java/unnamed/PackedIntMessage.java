/*
 * Protocol buffer message with a repeated sub-message list and a repeated int32 list. The reading
 * constructor parses it from a stream, and writeTo writes it back with the ints always in packed
 * form. getSerializedSize must run before writing, because it fills packedSizeCache, the length
 * prefix of the packed field; writeTo calls it itself. Unknown fields met while parsing are kept
 * as raw bytes and appended on output, and any list built during parsing is wrapped as
 * unmodifiable.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class PackedIntMessage extends GeneratedProtoMessage {
    public List packedValues;
    /**
     * Byte length of the packed int values alone. getSerializedSize sets it and writeTo reads it;
     * it stays -1 until the size is first computed.
     */
    public int packedSizeCache = -1;
    public List items;
    public final ByteData unknownFields;
    /**
     * -1 means not yet checked; isInitialized sets it to 1.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached total size, -1 until getSerializedSize first runs. Nothing in this class clears it,
     * so a size once taken is reused on every later call.
     */
    public int memoizedSerializedSize = -1;

    public PackedIntMessage(PackedIntMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public PackedIntMessage() {
        this.unknownFields = ByteData.EMPTY;
    }

    @Override
    public final ProtoMessageBuilder newBuilderForType() {
        PackedIntMessageBuilder builder = new PackedIntMessageBuilder();
        builder.packedValues = builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final ProtoMessageBuilder toBuilder() {
        PackedIntMessageBuilder builder = new PackedIntMessageBuilder();
        builder.packedValues = builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    public PackedIntMessage(ProtoInputReader input, ProtoExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        List list = Collections.EMPTY_LIST;
        items = list;
        packedValues = list;
        // Bit 1 records that items got its own ArrayList, and bit 2 the same for packedValues.
        // Each list is therefore created only on first use, and only created lists are wrapped at
        // the end.
        int mutable_bitField0_ = 0;
        ByteOutputBuffer unknownFieldSetBuilder =new ByteOutputBuffer();
        HuffmanTree unknownFieldSetHuffmanTree =HuffmanTree.create(unknownFieldSetBuilder, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    // Tag 10 is field 1 with the length-delimited wire type, read as a nested item
                    // message.
                    case 10: {
                        if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                            items = new ArrayList<>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        items.add(
                                input.readMessage(PackedItemEntry.PARSER, extensionRegistry));
                        break;
                    }
                    // Tag 40 is field 5, sent as a single varint.
                    case 40: {
                        // Non-packed encoding of the values.
                        if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                            packedValues = new ArrayList<>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        packedValues.add(input.readInt32());
                        break;
                    }
                    // Tag 42 is field 5, sent as a length-delimited block.
                    case 42: {
                        // Length-delimited (packed) encoding of the values.
                        int length = input.readInt32();
                        // Limiting reads to the block's length makes the loop below stop at the
                        // block's end. popLimit then restores the outer limit.
                        int limit = input.pushLimit(length);
                        // A zero-length block allocates nothing and adds nothing, so the shared
                        // empty list is never written to.
                        if ((mutable_bitField0_ & 0x00000002) != 0x00000002
                                && input.getBytesUntilLimit() > 0) {
                            packedValues = new ArrayList<>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            packedValues.add(input.readInt32());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        // A false result from skipField ends the loop the same way tag 0 does.
                        if (!input.skipField(tag, unknownFieldSetHuffmanTree)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached to the exception before it is rethrown.
            e.a = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.a = this;
            throw wrapped;
        } finally {
            // Runs on success and failure alike, so a message attached to an exception also has
            // its lists wrapped and its unknown fields set.
            if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                items = Collections.unmodifiableList(items);
            }
            if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                packedValues = Collections.unmodifiableList(packedValues);
            }
            try {
                unknownFieldSetHuffmanTree.flush();
            } catch (IOException e) {
                // A failed flush is ignored; the collected unknown fields are kept.
            } finally {
                unknownFields = unknownFieldSetBuilder.toByteData();
            }
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += HuffmanTree.computeMessageSize(1, (AbstractProtoMessage) items.get(i));
        }
        {
            int dataSize = 0;
            for (int i = 0; i < packedValues.size(); i++) {
                // dataSize sums the encoded sizes of the values alone, without tags; the same
                // figure becomes the packed length prefix.
                dataSize += HuffmanTree
                        .computeIntSize((Integer) packedValues.get(i));
            }
            size += dataSize;
            // A non-empty list adds one byte for tag 42 plus the size of the length prefix. An
            // empty list writes nothing, not even the tag, which matches the check in writeTo.
            if (!packedValues.isEmpty()) {
                size += 1;
                size += HuffmanTree.computeIntSize(dataSize);
            }
            packedSizeCache = dataSize;
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(HuffmanTree output)
                        {
        // Make sure we've computed the size before writing the packed field.
        getSerializedSize();
        {
            for (int i = 0; i < items.size(); i++) {
                output.writeMessage(1, (AbstractProtoMessage) items.get(i));
            }
            if (packedValues.size() > 0) {
                output.writeRawVarint(42);
                output.writeRawVarint(packedSizeCache);
            }
            for (int i = 0; i < packedValues.size(); i++) {
                output.writeIntNoTag((Integer) packedValues.get(i));
            }
        }

        output.writeRawBytes(unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
     
        // There is nothing to check, so this always succeeds and only memoizes 1.
        memoizedIsInitialized = 1;
        return true;
    }


    public static final PackedIntMessage DEFAULT_INSTANCE = new PackedIntMessage();

    public static final ParserFactory PARSER = new ParserFactory(3);


    static {
        // The no-argument constructor leaves both lists null, so the default instance gets empty
        // lists here.
        List list = Collections.<Integer>emptyList();
        DEFAULT_INSTANCE.items = list;
        DEFAULT_INSTANCE.packedValues = list;
    }
}
