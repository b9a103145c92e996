/*
 * Computes the encoded size of one field and writes that field to a HuffmanTree output, choosing
 * per FieldKind ordinal how the value is cast and laid out; an instance holds a FieldMap plus an
 * immutable flag. computeFieldSize and writeField switch over the same ordinals, so a new kind
 * needs a matching case in both. The instance methods call prepare on the map before reading
 * entryCount, and makeImmutable freezes the map before setting its own flag.
 */
package unnamed;

import java.util.Map;

public final class LiteMessage {
     /**
      * Set by makeImmutable; once true, later makeImmutable calls return at once.
      */
     public boolean immutable;
     public final FieldMap fields;

     static {
          new LiteMessage(0);
     }

     /**
      * The int argument is never read; this constructor builds an empty map and freezes it
      * straight away.
      */
     public LiteMessage(int unused) {
          fields = new FieldMap();
          makeImmutable();
          // This second call returns early because the first already set immutable.
          makeImmutable();
     }

     // Size in bytes of the tag plus the encoded value.
     public static int computeFieldSize(FieldKind kind, int number, Object value) {
          // Tag size is derived from number << 3 through StringConcat.scaledLeadingZeros and then
          // shifted right six bits.
          int tagSize = StringConcat.scaledLeadingZeros(number << 3, 9, 352) >>> 6;
          if (kind == FieldKind.GROUP) {
               // A group costs two tags, start and end, so its tag size is doubled; a one-byte tag
               // counts as 2.
               tagSize += tagSize;
          }

          ValueKind valueKind = ValueKind.INT;
          int valueSize;
          int length;
          // Each ordinal casts value to the type it expects, so a value of the wrong boxed type
          // throws ClassCastException here.
          switch (kind.ordinal()) {
               case 0:
                    ((Double) value).getClass();
                    // Fixed-width kind: 8 bytes whatever the value; the cast before it only checks
                    // the type.
                    valueSize = 8;
                    break;
               case 1:
                    ((Float) value).getClass();
                    valueSize = 4;
                    break;
               case 2:
                    // Varint length of a long as (640 - 9 * leading zeros) >>> 6: 0 gives 64 >>> 6
                    // = 1 byte, 300 has 55 leading zeros so (640 - 495) >>> 6 = 2, and any
                    // negative long gives 640 >>> 6 = 10.
                    valueSize = 640 - Long.numberOfLeadingZeros((Long) value) * 9 >>> 6;
                    break;
               case 3:
                    valueSize = 640 - Long.numberOfLeadingZeros((Long) value) * 9 >>> 6;
                    break;
               case 4:
                    // The int is widened to long first, so a negative int such as -1 has no
                    // leading zeros and counts 10 bytes, not 5.
                    valueSize = 640 - Long.numberOfLeadingZeros(((Integer) value).intValue()) * 9 >>> 6;
                    break;
               case 5:
                    ((Long) value).getClass();
                    valueSize = 8;
                    break;
               case 6:
                    ((Integer) value).getClass();
                    valueSize = 4;
                    break;
               case 7:
                    ((Boolean) value).getClass();
                    // Booleans take one byte, matching the single 1 or 0 that writeField emits.
                    valueSize = 1;
                    break;
               case 8:
                    // Text is measured from the byte sequence's size or from the string's UTF-8
                    // length, and a length prefix sized from that count is added.
                    if (value instanceof ByteSequence) {
                         length = ((ByteSequence) value).size();
                    } else {
                         length = Utf8Util.encodedLength((String) value);
                    }
                    valueSize = (StringConcat.scaledLeadingZeros(length, 9, 352) >>> 6) + length;
                    break;
               case 9:
                    // Counted with no length prefix, unlike case 10; writeField also writes this
                    // case without one.
                    valueSize = ((SizedMessage) (SerializableMessage) value).getSerializedSize(null);
                    break;
               case 10:
                    if (value instanceof LazyField) {
                         ((Object) null).getClass();
                         throw null;
                    }
                    // Embedded message: its serialized size plus a prefix sized from that length.
                    length = ((SizedMessage) (SerializableMessage) value).getSerializedSize(null);
                    valueSize = (StringConcat.scaledLeadingZeros(length, 9, 352) >>> 6) + length;
                    break;
               case 11:
                    if (value instanceof ByteSequence) {
                         length = ((ByteSequence) value).size();
                    } else {
                         // Raw bytes use the array length directly as the payload length.
                         length = ((byte[]) value).length;
                    }
                    valueSize = (StringConcat.scaledLeadingZeros(length, 9, 352) >>> 6) + length;
                    break;
               case 12:
                    // Int varint: (352 - 9 * leading zeros) >>> 6, so 300 with 23 leading zeros
                    // gives (352 - 207) >>> 6 = 2, 0 gives 1 and a negative int gives 352 >>> 6 =
                    // 5.
                    valueSize = 352 - Integer.numberOfLeadingZeros((Integer) value) * 9 >>> 6;
                    break;
               case 13:
                    valueSize = 640 - Long.numberOfLeadingZeros(((Integer) value).intValue()) * 9 >>> 6;
                    break;
               case 14:
                    ((Integer) value).getClass();
                    valueSize = 4;
                    break;
               case 15:
                    ((Long) value).getClass();
                    valueSize = 8;
                    break;
               case 16: {
                    int intValue = (Integer) value;
                    // Zigzag mapping (v >> 31) ^ (v + v) before sizing keeps small negatives
                    // short: -1 becomes 1 and 1 becomes 2, each one byte.
                    valueSize = StringConcat.scaledLeadingZeros(intValue >> 31 ^ intValue + intValue, 9, 352) >>> 6;
                    break;
               }
               case 17: {
                    long longValue = (Long) value;
                    // Same zigzag mapping for long, using a 63-bit sign shift.
                    valueSize = 640 - Long.numberOfLeadingZeros(longValue >> 63 ^ longValue + longValue) * 9 >>> 6;
                    break;
               }
               default:
                    // Unknown ordinals report an error and give size 0, tag included.
                    ErrorReporter.report("There is no way to get here, but the compiler thinks otherwise.");
                    return 0;
          }

          return valueSize + tagSize;
     }

     public static void writeField(HuffmanTree output, FieldKind kind, int number, Object value) {
          // Non-group kinds write the tag with the kind's wire type and then the value; groups
          // skip to the framing at the end.
          if (kind != FieldKind.GROUP) {
               output.writeTag(number, kind.wireType);
               ValueKind valueKind = ValueKind.INT;
               switch (kind.ordinal()) {
                    case 0:
                         // Doubles and floats are written as their raw bit patterns, so NaN
                         // payloads pass through unchanged.
                         output.writeFixed64(Double.doubleToRawLongBits((Double) value));
                         return;
                    case 1:
                         output.writeFixed32(Float.floatToRawIntBits((Float) value));
                         return;
                    case 2:
                         output.writeVarint64((Long) value);
                         return;
                    case 3:
                         output.writeVarint64((Long) value);
                         return;
                    case 4:
                         output.writeInt32((Integer) value);
                         return;
                    case 5:
                         output.writeFixed64((Long) value);
                         return;
                    case 6:
                         output.writeFixed32((Integer) value);
                         return;
                    case 7:
                         output.writeByte(((Boolean) value).booleanValue() ? (byte) 1 : (byte) 0);
                         return;
                    case 8:
                         // A ByteSequence is written as its size followed by its bytes; a String
                         // goes through writeString instead.
                         if (value instanceof ByteSequence) {
                              ByteSequence sequence = (ByteSequence) value;
                              output.writeVarint32(sequence.size());
                              sequence.writeTo(output);
                              return;
                         }
                         output.writeString((String) value);
                         return;
                    case 9:
                         ((SerializableMessage) value).writeTo(output);
                         return;
                    case 10: {
                         SerializableMessage message = (SerializableMessage) value;
                         // The length prefix comes from getSerializedSize before the body, so that
                         // size must equal exactly what writeTo then emits.
                         output.writeVarint32(((SizedMessage) message).getSerializedSize(null));
                         message.writeTo(output);
                         return;
                    }
                    case 11: {
                         if (value instanceof ByteSequence) {
                              ByteSequence sequence = (ByteSequence) value;
                              output.writeVarint32(sequence.size());
                              sequence.writeTo(output);
                              return;
                         }
                         byte[] bytes = (byte[]) value;
                         int length = bytes.length;
                         output.writeVarint32(length);
                         output.writeBytes(bytes, 0, length);
                         return;
                    }
                    case 12:
                         output.writeVarint32((Integer) value);
                         return;
                    case 13:
                         output.writeInt32((Integer) value);
                         return;
                    case 14:
                         output.writeFixed32((Integer) value);
                         return;
                    case 15:
                         output.writeFixed64((Long) value);
                         return;
                    case 16: {
                         int intValue = (Integer) value;
                         // Zigzag-encoded in the same way computeFieldSize sizes it.
                         output.writeVarint32(intValue >> 31 ^ intValue + intValue);
                         return;
                    }
                    case 17: {
                         long longValue = (Long) value;
                         output.writeVarint64(longValue >> 63 ^ longValue + longValue);
                         return;
                    }
                    // Unknown ordinals write nothing after the tag that has already gone out.
                    default:
                         return;
               }
          }

          // Groups are framed by start-group (3) and end-group (4) tags.
          SerializableMessage group = (SerializableMessage) value;
          // The same field number appears in both the start and the end tag.
          output.writeTag(number, 3);
          group.writeTo(output);
          output.writeTag(number, 4);
     }

     public final void makeImmutable() {
          // A second call returns here without touching the map.
          if (immutable) return;
          FieldMap map = this.fields;
          // prepare runs before entryCount is read; the freezing path below is only reached when
          // the map holds no entries.
          map.prepare();
          if (map.entryCount > 0) {
               map.firstEntry();
               throw null;
          }

          // The map is frozen only once; if it is already immutable this block is skipped.
          if (!map.isImmutable) {
               map.prepare();
               Object[] entries = map.entries;
               if (entries != null && map.entryCount > 0) {
                    throw StringConcat.toThrowable(entries[0]);
               }

               map.isImmutable = true;
          }

          // Set last, so the flag only becomes true after the map checks have passed.
          immutable = true;
     }

     @Override
     public final Object clone() {
          // The copy starts with its own empty, mutable map; only a source map with no entries
          // reaches the return.
          LiteMessage copy = new LiteMessage();
          FieldMap map = this.fields;
          map.prepare();
          if (map.entryCount > 0) {
               map.firstEntry();
               throw null;
          }

          return copy;
     }

     @Override
     public final boolean equals(Object o) {
          if (this == o) return true;
          if (!(o instanceof LiteMessage)) return false;
          FieldMap otherMap = ((LiteMessage) o).fields;
          FieldMap map = this.fields;
          // Both maps are prepared before their counts are read.
          map.prepare();
          int count = map.entryCount;
          otherMap.prepare();

          // Differing counts or key sets end the comparison early.
          if (count != otherMap.entryCount) return false;
          if (!map.keySet().equals(otherMap.keySet())) return false;

          // The loop returns false at the first entry with a non-null value, so true needs every
          // value in this map to be null.
          for (Map.Entry entry : (Iterable<Map.Entry>) (EntrySetView) map.entrySet()) {
               Object key = entry.getKey();
               Object value = entry.getValue();
               otherMap.get(key);
               if (value == null) {
                    continue;
               }
               return false;
          }
          return true;
     }

     @Override
     public final int hashCode() {
          // The hash comes from the field map alone; the immutable flag plays no part.
          return fields.hashCode();
     }

     /**
      * Leaves the map mutable and immutable false, unlike the int constructor.
      */
     public LiteMessage() {
          this.fields = new FieldMap();
     }
}
