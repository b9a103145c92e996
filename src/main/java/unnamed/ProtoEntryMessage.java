/*
 * Generated lite message that answers framework requests through dynamicMethod and registers one
 * shared default instance when the class loads.
 */
package unnamed;

public final class ProtoEntryMessage extends GeneratedBase {

  private static final ProtoEntryMessage DEFAULT_INSTANCE;
  private EntryValue entriesField;
  private int bitField0_;

  @Override
  public final Object dynamicMethod(
          int methodToInvoke) {
      // Id 1 returns byte 1, id 3 message info, id 4 a new empty message, id 5 a builder over the
      // default, id 6 the default. Any other id throws NullPointerException, because throwing null
      // does so.
      switch (methodToInvoke) {
          case 1:
              return (byte) 1;
          case 3:
              Object[] objects = {"", ""};
              return new RawMessageInfo(
                      DEFAULT_INSTANCE, "", objects);
          case 4:
              return new ProtoEntryMessage();
          case 5:
              return new EntryMessageBuilder(DEFAULT_INSTANCE);
          case 6:
              return DEFAULT_INSTANCE;
          default:
              throw null;
      }
  }

  static {
    // Created and registered in the static initializer, so the default exists before dynamicMethod
    // can return it.
    ProtoEntryMessage protoEntryMessage = new ProtoEntryMessage();
    DEFAULT_INSTANCE = protoEntryMessage;
    GeneratedBase.registerDefaultInstance(ProtoEntryMessage.class, protoEntryMessage);
  }
}
