/*
 * Pairs a message with its encoded info string and object table, and decodes a flags int from the
 * first chars of that string.
 */
package unnamed;

public final class EncodedMessageInfo {
    public final String encodedInfo;
    public final int flags;
    public final ProtoMessage messageInfo;
    public final Object[] objects;

    public EncodedMessageInfo(GeneratedProtoMessage message, String info, Object[] objArr) {
        this.messageInfo = message;
        this.encodedInfo = info;
        this.objects = objArr;
        char charAt = info.charAt(0);
        // A first char below that threshold is the whole flags value.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Flags span several chars: each char at or above 0xD800 carries 13 more bits.
        int i = charAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char charAt2 = info.charAt(i3);
            if (charAt2 >= 55296) {
                i |= (charAt2 & 8191) << i2;
                i2 += 13;
                i3 = i4;
            } else {
                // Example: the chars 0xD805 then 0x0003 give 5 from the first char plus 3 shifted
                // left by 13 from the last, so flags = 24581.
                this.flags = i | (charAt2 << i2);
                return;
            }
        }
    }

    /**
     * Bit 0 set gives 1; otherwise bit 2 set gives 3; otherwise the result is 2. When both bits
     * are set, bit 0 wins.
     */
    public final int getFormat() {
        int i = this.flags;
        if ((i & 1) != 0) {
            return 1;
        }
        if ((i & 4) == 4) {
            return 3;
        }
        return 2;
    }
}
