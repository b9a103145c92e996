/*
 * Builder that passes a default preferences protobuf instance straight to MessageBuilder.
 */
package unnamed;

public final class PreferencesMessage extends MessageBuilder {
    public PreferencesMessage(androidx.datastore.preferences.protobuf.e defaultInstance) {
        super(defaultInstance);
    }
}
