/*
 * Lite protobuf message holding a label, bytes, a tag, item and name lists, an enabled flag and a
 * timestamp. Setters record which scalar fields were set in a bit field, list adders copy a shared
 * immutable list before the first write, and dynamicMethod supplies the default instance, new
 * instances, builders and a lazily created shared parser to the protobuf runtime.
 */
package unnamed;

public final class Settings extends LiteMessage {
    private static volatile MessageParser cachedParser;
    private static final Settings DEFAULT_INSTANCE = new Settings();
    private boolean enabled;
    private ByteData kind;
    private String label;
    private ProtoList names;

    private ProtoList items;
    private long timestamp;
    private String tag;
    /**
     * Presence bits: 1 label, 2 kind, 4 tag, 8 enabled, 16 timestamp; only hasKind reads them
     * here.
     */
    private int bitField;

    static {
        LiteMessage.registerDefaultInstance(Settings.class, DEFAULT_INSTANCE);
    }

    /**
     * Strings start empty and both lists share the immutable empty list, so neither list is
     * mutable until an adder copies it.
     */
    public Settings() {
        this.label = "";
        this.kind = ByteData.EMPTY;
        this.tag = "";
        ProtoList emptyList = ObjectProtoList.EMPTY;
        this.items = emptyList;
        this.names = emptyList;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setLabel(String str) {
        // A null string throws NullPointerException before any state changes, so no presence bit
        // is set for a rejected value.
        str.getClass();
        this.bitField |= 1;
        this.label = str;
    }

    public final void setKind(LiteralByteData data) {
        data.getClass();
        this.bitField |= 2;
        this.kind = data;
    }

    public final void setTag(String str) {
        str.getClass();
        this.bitField |= 4;
        this.tag = str;
    }

    public final void addItem(SettingsItem item) {
        ProtoList list = this.items;
        // Copy-on-write: an immutable list, such as the shared empty default, is replaced by a
        // mutable copy so other messages never see the new item.
        if (!((ProtoListBase) list).isMutable) {
            this.items = ProtoLists.mutableCopy(list);
        }
        this.items.add(item);
    }

    public final void addName(String str) {
        str.getClass();
        ProtoList list = this.names;
        if (!((ProtoListBase) list).isMutable) {
            this.names = ProtoLists.mutableCopy(list);
        }
        this.names.add(str);
    }

    public final void setEnabled(boolean z) {
        this.bitField |= 8;
        this.enabled = z;
    }

    public final void setTimestamp(long j) {
        this.bitField |= 16;
        this.timestamp = j;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The runtime passes a method id: 1 gives byte 1, 3 message info, 4 a new message, 5 a
        // builder, 6 the default instance, 7 the parser; 2 and every other value throw
        // NullPointerException.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 != 6) {
                                throw null;
                            }
                            // Double-checked locking on the volatile field builds the parser once
                            // and shares it across threads.
                            MessageParser parser = cachedParser;
                            if (parser == null) {
                                synchronized (Settings.class) {
                                    parser = cachedParser;
                                    if (parser == null) {
                                        parser = new DefaultParser(DEFAULT_INSTANCE);
                                        cachedParser = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SettingsBuilder(DEFAULT_INSTANCE);
                }
                return new Settings();
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", SettingsItem.class, "", "", ""});
        }
        return (byte) 1;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasKind() {
        return (this.bitField & 2) != 0;
    }

    public final ByteData getKind() {
        return this.kind;
    }

    public final String getTag() {
        return this.tag;
    }

    public final ProtoList getItems() {
        return this.items;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
