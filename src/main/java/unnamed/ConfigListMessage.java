/*
 * Protocol-buffer style message that holds a list of entries and an optional sub-message. The
 * runtime uses dispatchMethod to get the init marker, schema info, new instances, builders, the
 * shared default and the parser. The static block registers the default instance, and the parser
 * is created lazily and then reused.
 */
package unnamed;

import java.util.List;

public  final class ConfigListMessage extends
		ProtoMessageBase {

	  private int bitField0;
  /**
   * The list starts as the shared empty list, so a new message reports no entries.
   */
  private ProtoList entries = EmptyProtoList.EMPTY;

  public final List getEntriesList() {
    return this.entries;
  }
  
  private SubConfigMessage subMessage_;

  /**
   * Returns the sub-message, or its default instance when unset.
   */
  public final SubConfigMessage getSubMessage() {
    // Callers get the default sub-message instead of null when none is set.
    return subMessage_ == null ? SubConfigMessage.getDefaultInstance() : subMessage_;
  }
  
  // Answers the runtime's requests by operation index; other indices are unsupported.
  @Override
  public final Object dispatchMethod(int method) {
    // The index is shifted down by one, so method 1 lands on case 0, which returns byte 1.
    switch (method - 1) {
		case 0:
			return (byte) 1;
		case 2: {
			Object[] objects = new Object[] {
					"",
					"",InnerEntries.class,
					"",
			};
			return new MessageSchemaInfo(DEFAULT_INSTANCE, "",objects);
		}
		case 3:
			return new ConfigListMessage();
		case 4:
			return new ConfigListBuilder(DEFAULT_INSTANCE);
		case 5:
			return DEFAULT_INSTANCE;
		case 6:{
			MessageParser parser = PARSER;
			// Double-checked locking: the volatile field is read once, then read again under the
			// class lock, so only one parser is ever stored.
			if (parser==null) {
				synchronized (ConfigListMessage.class) {
					parser=PARSER;
					if(parser==null) {
						PARSER = parser = new DefaultMessageParser(DEFAULT_INSTANCE);
					}
				}
			}
			return parser;
			}
		// Method 2, and any index not handled above, throws a NullPointerException.
		default:throw null;
    }
  }

  private static final ConfigListMessage DEFAULT_INSTANCE;
  static {
	  DEFAULT_INSTANCE = new ConfigListMessage();
	  ProtoMessageBase.registerDefault(ConfigListMessage.class, DEFAULT_INSTANCE);
  }

  private static volatile MessageParser PARSER;
}
