/*
 * Holds one config flag, created once when the class loads, with a fixed measurement key and a
 * default of false.
 */
package unnamed;

public final class MeasurementFlags2 {
    public static final ConfigFlag removeConflictingFirstPartyApisFlag;

    static {
        removeConflictingFirstPartyApisFlag = MeasurementFlagFactory.factory.createFlag("measurement.remove_conflicting_first_party_apis.dev", false);
    }
}
