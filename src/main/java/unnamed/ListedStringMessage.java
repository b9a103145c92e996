/*
 * Protocol-buffer style message holding a repeated string list and a single string name. One
 * shared default instance is registered when the class loads. dispatch answers the runtime's
 * numbered requests with a builder, a new instance, the default instance, schema info, an
 * initialization flag or a lazily created parser.
 */
package unnamed;

import java.util.List;

public final class ListedStringMessage extends ProtoMessageBase {
    /**
     * Built lazily in dispatch; volatile, so double-checked locking publishes a fully built parser
     * to other threads.
     */
    private static volatile MessageParser cachedParser;

    /**
     * Created and registered in the static block; dispatch returns it and uses it to seed
     * builders, the schema info and the parser.
     */
    private static final ListedStringMessage DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Starts as the shared EMPTY list, which addValues replaces with a mutable copy before its
     * first write.
     */
    private ProtoList values = ProtoArrayList.EMPTY;
    private String name = "";

    @Override
    public final Object dispatch(int switchOperand) {
        // Operand 1 becomes index 0 and returns 1, and operands 3 to 7 reach the other branches;
        // operand 2 or any value outside 1 to 7 reaches throw null, which raises
        // NullPointerException.
        int index = switchOperand - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            } else {
                                MessageParser parser = cachedParser;
                                if (parser == null) {
                                    synchronized (ListedStringMessage.class) {
                                        // Read again under the lock, so two threads that both pass
                                        // the first check still create only one parser.
                                        parser = cachedParser;
                                        if (parser == null) {
                                            parser = new DefaultParser(DEFAULT_INSTANCE);
                                            cachedParser = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new ListedStringMessageBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new ListedStringMessage();
                }
            } else {
                Object[] objectArray = new Object[]{"", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
        } else {
            return (byte) 1;
        }
    }

    public static ListedStringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getValuesList() {
        return this.values;
    }

    public final void addValues(String string) {
        // Copy-on-write: the current list may be the shared EMPTY one, so it is replaced with a
        // mutable copy before the add.
        if (!((AbstractProtoList) this.values).isMutable) {
            this.values = ProtoLists.mutableCopy(this.values);
        }
        this.values.add(string);
    }

    public final void clearName(String string) {
        this.bitField0 |= 1;
        this.name = "";
    }

    static {
        DEFAULT_INSTANCE = new ListedStringMessage();
        // Registers the default with the base class under this class right after it is built.
        ProtoMessageBase.registerDefaultInstance(ListedStringMessage.class, DEFAULT_INSTANCE);
    }
}
