/*
 * Four shared functions over measurement data, chosen by kind. Kind 0 resolves a package string
 * for a Context and caches it in a static field. Kind 1 ignores its Context and returns an empty
 * string. Kind 2 turns a FlagConfig into a ConfigProto. Any other kind takes an error and either
 * converts it into an upload response stamped with the current time or rethrows it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzmk;

import java.util.Iterator;

public final class MeasurementFunction implements Transformer {
    public static final MeasurementFunction CONFIG = new MeasurementFunction(2);
    public static final MeasurementFunction FLAGS = new MeasurementFunction(1);
    public static final MeasurementFunction PACKAGE_NAME = new MeasurementFunction(0);
    public static final MeasurementFunction UPLOAD = new MeasurementFunction(3);
    public final int kind;

    public MeasurementFunction(int i) {
        this.kind = i;
    }

    @Override // unnamed.Transformer
    public final Object apply(Object obj) {
        ConfigProto configProto;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Context context = (Context) obj;
                StaticHolder holder = MeasurementStatics.instance;
                return "";
            } else if (i == 2) {
                FlagConfig flagConfig = (FlagConfig) obj;
                ProtoBuilder configBuilder = ConfigProto.newBuilder();
                // A null FlagConfig gives a ConfigProto built from an untouched builder, with no
                // fields set.
                if (flagConfig == null) {
                    configProto = (ConfigProto) configBuilder.build();
                } else {
                    Iterator it = flagConfig.getFlags().iterator();
                    while (it.hasNext()) {
                        FlagEntry flagEntry = (FlagEntry) it.next();
                        ProtoBuilder flagBuilder = FlagProto.newBuilder();
                        String name = flagEntry.getName();
                        // ensureMutable comes before every direct write to builder.message, here
                        // and below, so the builder's message is prepared before each setter.
                        flagBuilder.ensureMutable();
                        ((FlagProto) flagBuilder.message).setName(name);
                        // The value type is 1-based: 1 long, 2 boolean, 3 double, 4 string, 5
                        // bytes. For type 3, typeIndex is 2 and the double branch runs. Type 0
                        // throws before any value is set, and any type above 5 reports "No known
                        // flag type" and returns null.
                        int valueType = flagEntry.getValueType();
                        int typeIndex = valueType - 1;
                        if (valueType == 0) {
                            throw null;
                        }
                        if (typeIndex != 0) {
                            if (typeIndex == 1) {
                                boolean booleanValue = flagEntry.getBooleanValue();
                                flagBuilder.ensureMutable();
                                ((FlagProto) flagBuilder.message).setBooleanValue(booleanValue);
                            } else if (typeIndex != 2) {
                                if (typeIndex != 3) {
                                    if (typeIndex != 4) {
                                        ErrorUtils.illegalState("No known flag type");
                                        return null;
                                    }
                                    BytesValue bytesValue = flagEntry.getBytesValue();
                                    flagBuilder.ensureMutable();
                                    ((FlagProto) flagBuilder.message).setBytesValue(bytesValue);
                                } else {
                                    String stringValue = flagEntry.getStringValue();
                                    flagBuilder.ensureMutable();
                                    ((FlagProto) flagBuilder.message).setStringValue(stringValue);
                                }
                            } else {
                                double doubleValue = flagEntry.getDoubleValue();
                                flagBuilder.ensureMutable();
                                ((FlagProto) flagBuilder.message).setDoubleValue(doubleValue);
                            }
                        } else {
                            long longValue = flagEntry.getLongValue();
                            flagBuilder.ensureMutable();
                            ((FlagProto) flagBuilder.message).setLongValue(longValue);
                        }
                        // Each finished flag is appended in the order getFlags iterates.
                        FlagProto flagProto = (FlagProto) flagBuilder.build();
                        configBuilder.ensureMutable();
                        ((ConfigProto) configBuilder.message).addFlag(flagProto);
                    }
                    String label = flagConfig.getLabel();
                    configBuilder.ensureMutable();
                    ((ConfigProto) configBuilder.message).setLabel(label);
                    String key = flagConfig.getKey();
                    configBuilder.ensureMutable();
                    ((ConfigProto) configBuilder.message).setKey(key);
                    long version = flagConfig.getVersion();
                    configBuilder.ensureMutable();
                    ((ConfigProto) configBuilder.message).setVersion(version);
                    // The payload is set only when present and is left unset otherwise.
                    if (flagConfig.hasPayload()) {
                        BytesValue payload = flagConfig.getPayload();
                        configBuilder.ensureMutable();
                        ((ConfigProto) configBuilder.message).setPayload(payload);
                    }
                    configProto = (ConfigProto) configBuilder.build();
                }
                return configProto;
            } else {
                zzmk error = (zzmk) obj;
                // Only this one error code becomes a success: the response carries a status whose
                // timestamp is the current wall-clock time in milliseconds.
                if (error.a == 29514) {
                    ProtoBuilder responseBuilder = UploadResponse.newBuilder();
                    ProtoBuilder statusBuilder = UploadStatus.newBuilder();
                    long currentTimeMillis = System.currentTimeMillis();
                    statusBuilder.ensureMutable();
                    ((UploadStatus) statusBuilder.message).setTimestampMillis(currentTimeMillis);
                    responseBuilder.ensureMutable();
                    ((UploadResponse) responseBuilder.message).setStatus((UploadStatus) statusBuilder.build());
                    return (UploadResponse) responseBuilder.build();
                }
                // Every other error is rethrown unchanged to the caller of apply.
                throw error;
            }
        } else {
            Context context2 = (Context) obj;
            String str2 = MeasurementPackageCache.value;
            // Double-checked caching takes the lock only while nothing is cached, and it reads the
            // field again inside the lock so that concurrent first callers do not both resolve. A
            // null result from resolve leaves the cache empty, and a later call resolves again.
            if (str2 == null) {
                synchronized (MeasurementPackageCache.class) {
                    str2 = MeasurementPackageCache.value;
                    if (str2 == null) {
                        str2 = PackageResolver.resolve(context2, "com.google.android.gms.measurement");
                        MeasurementPackageCache.value = str2;
                    }
                }
            }
            return str2;
        }
    }
}
