package unnamed;

public abstract class BitPackedStrings {
    static {
        final String key = "kotlin.jvm.serialization.use8to7";
        String val;
        try {
            val = System.getProperty(key);
        } catch (SecurityException e) {
            val = null;
        }
        "true".equals(val);
    }

    /**
     * Turns the given strings into bytes. A leading '\0' marks chars that each hold one plain byte;
     * otherwise each char holds 7 bits, which are packed back into 8-bit bytes.
     */
    public static byte[] unpackBytes(String[] strings) {
        if (strings.length > 0 && !strings[0].isEmpty()) {
            char c = strings[0].charAt(0);
            if (c == '\0') {
                // cut the first char
                strings = strings.clone();
                strings[0] = strings[0].substring(1);

                // Takes the low byte of every char
                int count = 0;
                for (String string : strings) {
                    count += string.length();
                }
                byte[] bytes = new byte[count];
                int k = 0;
                for (String string : strings) {
                    int length = string.length();
                    for (int j = 0; j < length; j++) {
                        bytes[k++] = (byte) string.charAt(j);
                    }
                }
                return bytes;
            }
            if (c == '\uffff') {
                // cut the first char
                strings = strings.clone();
                strings[0] = strings[0].substring(1);
            }
        }

        // Takes the low byte of every char
        int count = 0;
        for (String string : strings) {
            count += string.length();
        }
        byte[] bytes = new byte[count];
        int k = 0;
        for (String string : strings) {
            int length = string.length();
            for (int j = 0; j < length; j++) {
                bytes[k++] = (byte) string.charAt(j);
            }
        }

        for (int i = 0; i < count; i++) {
            bytes[i] = (byte) ((bytes[i] + 127) & 127);
        }

        // Joins the 7-bit groups into 8-bit bytes
        int shift = 0;
        int j = 0;
        byte[] newByte = new byte[7 * count / 8];
        for (int i = 0; i < newByte.length; i++) {
            newByte[i] = (byte) (((bytes[j] & 0xff) >>> shift) + ((bytes[j + 1] & ((1 << (shift + 1)) - 1)) << (7 - shift)));
            if (shift == 6) {
                shift = 0;
                j += 2;
            } else {
                j += 1;
                shift += 1;
            }
        }
        return newByte;
    }

}
