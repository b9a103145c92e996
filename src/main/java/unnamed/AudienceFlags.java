/*
 * Declares three boolean feature flags that decide which timestamps audience filters use. Each
 * flag is created once, when the class loads, through the shared flag factory in
 * MeasurementConfig, and each defaults to false.
 */
package unnamed;

public final class AudienceFlags {

    public static final Flag refreshEventCountFiltersTimestamp;

    public static final Flag useBundleEndTimestampForNonSequencePropertyFilters;

    public static final Flag useBundleTimestampForEventCountFilters;

    static {
        // The factory is read once when the class loads, so it must already exist then or the
        // first use of any flag fails.
        FlagFactory flagFactory = MeasurementConfig.flagFactory;
        refreshEventCountFiltersTimestamp = flagFactory.create("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestampForNonSequencePropertyFilters = flagFactory.create("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampForEventCountFilters = flagFactory.create("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
