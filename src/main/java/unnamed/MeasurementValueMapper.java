/*
 * Maps an input to a measurement value in one of four ways, fixed by kind and exposed as shared
 * constants. Kind 0 resolves and caches a package name from a Context, and kind 1 ignores its
 * input and returns an empty string. Kind 2 converts a Settings object into a MeasurementFlags
 * message, copying each flag's name and typed value and then the config name, namespace, timestamp
 * and optional token. Kind 3 turns one specific error into a configuration response carrying only
 * a timestamp and rethrows any other error.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzmk;

public final class MeasurementValueMapper implements ValueMapper {

    public static final MeasurementValueMapper PACKAGE_NAME_RESOLVER = new MeasurementValueMapper(0);

    public static final MeasurementValueMapper EMPTY_VALUE = new MeasurementValueMapper(1);

    public static final MeasurementValueMapper FLAG_CONVERTER = new MeasurementValueMapper(2);

    public static final MeasurementValueMapper ERROR_FALLBACK = new MeasurementValueMapper(3);

    /**
     * Selects the branch in apply; only kinds 0 to 3 are created here, and any kind above 2 takes
     * the error branch.
     */
    public final int kind;

    public MeasurementValueMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) obj;
                // Double-checked lookup: the unlocked read is the fast path, and the read repeated
                // under the class lock keeps two threads from both computing and storing the name.
                String str = MeasurementConfig.cachedPackageName;
                if (str == null) {
                    synchronized (MeasurementConfig.class) {
                        str = MeasurementConfig.cachedPackageName;
                        if (str == null) {
                            // If the lookup returns null, nothing is cached and the next call
                            // looks the name up again.
                            str = ContextStrings.lookup(context, "com.google.android.gms.measurement");
                            MeasurementConfig.cachedPackageName = str;
                        }
                    }
                }
                return str;
            }
            case 1: {
                Context context = (Context) obj;
                MeasurementClient client = ClientConnection.sharedClient;
                return "";
            }
            case 2: {
                Settings settings = (Settings) obj;
                MessageBuilder flagsBuilder = MeasurementFlags.newBuilder();
                MeasurementFlags measurementFlags;
                // A null Settings yields a MeasurementFlags built with no fields set, not null.
                if (settings == null) {
                    measurementFlags = (MeasurementFlags) flagsBuilder.build();
                } else {
                    for (SettingsFlag flag : (Iterable<SettingsFlag>) settings.getFlags()) {
                        MessageBuilder flagBuilder = MeasurementFlag.newBuilder();
                        String name = flag.getName();
                        // Every write to a builder's message is preceded by ensureMutable, and
                        // every setter below follows the same order.
                        flagBuilder.ensureMutable();
                        ((MeasurementFlag) flagBuilder.message).setName(name);
                        int valueCase = flag.getValueCase();
                        // valueCase counts from 1, so i maps 1 to long, 2 to boolean, 3 to double,
                        // 4 to string and 5 to bytes; for example, a boolean flag has valueCase 2
                        // and therefore i 1.
                        int i = valueCase - 1;
                        if (valueCase == 0) {
                            throw null;
                        }
                        if (i == 0) {
                            long longValue = flag.getLongValue();
                            flagBuilder.ensureMutable();
                            ((MeasurementFlag) flagBuilder.message).setLongValue(longValue);
                        } else if (i == 1) {
                            boolean booleanValue = flag.getBooleanValue();
                            flagBuilder.ensureMutable();
                            ((MeasurementFlag) flagBuilder.message).setBooleanValue(booleanValue);
                        } else if (i != 2) {
                            if (i == 3) {
                                String stringValue = flag.getStringValue();
                                flagBuilder.ensureMutable();
                                ((MeasurementFlag) flagBuilder.message).setStringValue(stringValue);
                            } else if (i != 4) {
                                // Any other value case reports an error and makes the whole
                                // conversion return null, dropping the flags already added.
                                ErrorReporter.report("No known flag type");
                                return null;
                            } else {
                                FlagBytes bytesValue = flag.getBytesValue();
                                flagBuilder.ensureMutable();
                                ((MeasurementFlag) flagBuilder.message).setBytesValue(bytesValue);
                            }
                        } else {
                            double doubleValue = flag.getDoubleValue();
                            flagBuilder.ensureMutable();
                            ((MeasurementFlag) flagBuilder.message).setDoubleValue(doubleValue);
                        }
                        // Each flag is built and appended in the order getFlags yields them.
                        MeasurementFlag measurementFlag = (MeasurementFlag) flagBuilder.build();
                        flagsBuilder.ensureMutable();
                        ((MeasurementFlags) flagsBuilder.message).addFlag(measurementFlag);
                    }
                    String configName = settings.getConfigName();
                    flagsBuilder.ensureMutable();
                    ((MeasurementFlags) flagsBuilder.message).setConfigName(configName);
                    String namespace = settings.getNamespace();
                    flagsBuilder.ensureMutable();
                    ((MeasurementFlags) flagsBuilder.message).setNamespace(namespace);
                    long timestamp = settings.getTimestamp();
                    flagsBuilder.ensureMutable();
                    ((MeasurementFlags) flagsBuilder.message).setTimestamp(timestamp);
                    // The token is copied only when present; otherwise the message's token stays
                    // unset.
                    if (settings.hasToken()) {
                        FlagBytes token = settings.getToken();
                        flagsBuilder.ensureMutable();
                        ((MeasurementFlags) flagsBuilder.message).setToken(token);
                    }
                    measurementFlags = (MeasurementFlags) flagsBuilder.build();
                }
                return measurementFlags;
            }
            default: {
                zzmk error = (zzmk) obj;
                // Only error code 29514 is answered with an empty, timestamped response.
                if (error.a != 29514) {
                    throw error;
                }
                MessageBuilder responseBuilder = ConfigResponse.newBuilder();
                MessageBuilder metadataBuilder = ConfigMetadata.newBuilder();
                // The metadata timestamp is the wall-clock time of this conversion, in
                // milliseconds since the epoch.
                long currentTimeMillis = System.currentTimeMillis();
                metadataBuilder.ensureMutable();
                ((ConfigMetadata) metadataBuilder.message).setTimestamp(currentTimeMillis);
                responseBuilder.ensureMutable();
                ((ConfigResponse) responseBuilder.message).setMetadata((ConfigMetadata) metadataBuilder.build());
                return (ConfigResponse) responseBuilder.build();
            }
        }
    }
}
