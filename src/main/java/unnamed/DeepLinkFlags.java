/*
 * Holds one measurement flag, created through the shared factory when the class loads, with a
 * default of false.
 */
package unnamed;

/** Deep linking flags */
public final class DeepLinkFlags {
    public static final MeasurementFlag lastDeepLinkReferrerCampaignFlag =
            MeasurementFlags.factory.createFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
}
