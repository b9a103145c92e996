/*
 * Generated lite message with one payload field, answering framework requests through
 * dynamicMethod and registering a shared default instance at class load.
 */
package unnamed;

public final class ProtoMessageLite extends GeneratedBase {

  private static final ProtoMessageLite DEFAULT_INSTANCE;
  private Object payloadField;
  private int bitField0_ = 0;

  @Override
  public final Object dynamicMethod(
          int methodToInvoke) {
      // Ids 1, 3, 4, 5 and 6 give byte 1, message info, a new message, a builder over the default
      // and the default itself; other ids throw NullPointerException.
      switch (methodToInvoke) {
          case 1:
              return (byte) 1;
          case 3:
              // The message info lists PrimaryPayload and AlternatePayload as classes the payload
              // field can hold.
              Object[] objects = {"", "", PrimaryPayload.class, AlternatePayload.class};
              return new RawMessageInfo(
                      DEFAULT_INSTANCE, "",
                      objects);
          case 4:
              return new ProtoMessageLite();
          case 5:
              return new PayloadMessageBuilder(DEFAULT_INSTANCE);
          case 6:
              return DEFAULT_INSTANCE;
          default:
              throw null;
      }
  }

  static {
    ProtoMessageLite galleryMessage = new ProtoMessageLite();
    DEFAULT_INSTANCE = galleryMessage;
    GeneratedBase.registerDefaultInstance(ProtoMessageLite.class, galleryMessage);
  }
}
