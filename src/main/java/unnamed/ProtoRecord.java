/*
 * Message class that registers one shared default instance when the class loads and answers
 * dynamicMethod requests by number.
 */
package unnamed;

public final class ProtoRecord extends GeneratedBase {

  private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
  private int bitField0_;
  private SchemaInfo schemaInfo_;
  private FieldInfo fieldInfo_;
  private String text_ = "";

  static {
    GeneratedBase.registerDefaultInstance(
        ProtoRecord.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method) {
    // Cases are offset by one: method 1 returns 1 and method 4 returns a new empty record; method
    // 2, method 0 and numbers above 6 reach the default.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objects = new Object[] {"", "", "", ""};
        return new RawMessageInfo(
            DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ProtoRecord();
      }
      case 4: {
        return new ProtoRecordBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default:
        // Throwing null raises a NullPointerException for unsupported numbers.
        throw null;
    }
  }
}
