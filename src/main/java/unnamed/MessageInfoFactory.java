/*
 * Supplies protobuf MessageInfo for datastore message classes. The type-0 factory, which INSTANCE
 * is, accepts GeneratedMessageLite subclasses and reads the info from each class's default
 * instance via c(3). A factory of any other type reports every class as unsupported and throws
 * IllegalStateException from messageInfoFor.
 */
package unnamed;

public final class MessageInfoFactory implements MessageInfoFactoryBase {
  public static final MessageInfoFactory INSTANCE = new MessageInfoFactory(0);

  public final int type;

  public MessageInfoFactory(int type) {
    this.type = type;
  }

  @Override
  public boolean isSupported(Class messageType) {
    switch (type) {
      case 0:
        return androidx.datastore.preferences.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageType);
      default:
        return false;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
  public MessageInfo messageInfoFor(Class messageType) {
    switch (type) {
      case 0:
        {
          MessageInfo messageInfo = null;
          // The same subclass test as isSupported guards the lookup, so unsupported classes reach
          // the fail path instead of a failed cast.
          if (androidx.datastore.preferences.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            try {
              messageInfo =
                  (MessageInfo) androidx.datastore.preferences.protobuf.GeneratedMessageLite
                      .getDefaultInstance(
                          messageType.asSubclass(androidx.datastore.preferences.protobuf.GeneratedMessageLite.class))
                      .c(3);
            } catch (Exception e) {
              ExceptionHelper.raise("Unable to get message info for ".concat(messageType.getName()), e);
            }
          } else {
            ArgumentChecks.fail("Unsupported message type: ".concat(messageType.getName()));
          }
          // messageInfo stays null after either failure path, so null is returned only if the
          // helper called there returns normally.
          return messageInfo;
        }
      default:
        throw new IllegalStateException("This should never be called.");
    }
  }

}
