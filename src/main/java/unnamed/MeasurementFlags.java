/*
 * Creates two boolean flags once at class load from the shared factory, each registered under its
 * name with true passed as the value.
 */
package unnamed;

public final class MeasurementFlags {
    public static final MeasurementFlag passthroughExperimentFlag;
    public static final MeasurementFlag phenotypeExperimentFlag;

    static {
        FlagFactory factory = FlagFactories.factory;
        passthroughExperimentFlag = factory.createBoolean("measurement.experiment.enable_passthrough_experiment_reporting", true);
        phenotypeExperimentFlag = factory.createBoolean("measurement.experiment.enable_phenotype_experiment_reporting", true);
    }
}
