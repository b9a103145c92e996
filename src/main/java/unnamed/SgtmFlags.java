/*
 * Declares one boolean flag with a default of false, created through the shared measurement flag
 * factory.
 */
package unnamed;

/**
 * Flags for sGTM.
 */
public final class SgtmFlags {

  public static final FlagValue uploadOnBackgroundedFlag =
      MeasurementFlags.FACTORY.booleanFlag("measurement.sgtm.client.upload_on_backgrounded.dev", false);
}
