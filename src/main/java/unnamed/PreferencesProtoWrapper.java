/*
 * Wraps a datastore preferences protobuf lite message by passing it to the LiteProtoBase
 * constructor.
 */
package unnamed;

public final class PreferencesProtoWrapper extends LiteProtoBase {

  public PreferencesProtoWrapper(androidx.datastore.preferences.protobuf.e lite) {
    super(lite);
  }
}
