/*
 * Bundles many single-method interface implementations into one final class whose behavior is
 * picked by the integer kind given to the constructor. Only supply and toString branch on kind;
 * slicing, byte copying, consent-form failure logging, config storing, enum lookup and the clock
 * behave the same for every instance. The four static constants are built with kinds 26 to 29, and
 * each selects one measurement flag through supply.
 */
package unnamed;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.List;

/** @noinspection all*/
public final class ConstantProvider implements SliceOperation, ArrayOperation, ConfigConsumer, ByteTransform, TimeSource, EnumLookup, ByteSource, SchemaFactory, UserMessagingPlatform.OnConsentFormLoadFailureListener, FlagValueSupplier {

    public static ConstantProvider instance;
    public static final ConstantProvider ENABLE_FLAG;
    public static final ConstantProvider EVENTS_FLAG;
    public static final ConstantProvider ERROR_LIMIT;
    public static final ConstantProvider REALTIME_LIMIT;
    /**
     * Picks the branch in supply and toString; any kind other than 26, 27 or 28 reaches the
     * default branch of supply, so it reads the realtime limit flag.
     */
    public final int kind;

    static {
        ENABLE_FLAG = new ConstantProvider(26);
        EVENTS_FLAG = new ConstantProvider(27);
        ERROR_LIMIT = new ConstantProvider(28);
        REALTIME_LIMIT = new ConstantProvider(29);
    }

    public ConstantProvider(int i) {
        this.kind = i;
    }

    /**
     * Checks that 0 <= start <= end <= length of the source's backing array, else throws
     * IndexOutOfBoundsException; then passes start, the array and the length end - start (3 for
     * start 2, end 5) to a static helper and wraps its result in a new object.
     */
    @Override
    public ads_mobile_sdk.se4 slice(ads_mobile_sdk.se4 source, int start, int end) {
        if (start >= 0 && start <= end) {
            byte[] bytes = source.a;
            if (end <= bytes.length) {
                if (start > end || end > bytes.length) {
                    throw new IndexOutOfBoundsException();
                }
                byte[] them = ads_mobile_sdk.se4.a(start, bytes, end - start);
                return new ads_mobile_sdk.se4(them);
            }
        }
        throw new IndexOutOfBoundsException();
    }

    /**
     * Copies length bytes starting at offset into a fresh array; System.arraycopy throws
     * IndexOutOfBoundsException when offset + length exceeds the source, and a negative length
     * already fails at the allocation with NegativeArraySizeException.
     */
    @Override
    public byte[] transform(int offset, byte[] source, int length) {
        byte[] result = new byte[length];
        System.arraycopy(source, offset, result, 0, length);
        return result;
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public void onConsentFormLoadFailure(FormError formError) {
        // String.valueOf turns a null error message into the text "null", so logging never throws
        // on a missing message.
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=".concat(String.valueOf(formError.getMessage())));
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 1 has its own name; every other kind, including the four flag constants, falls
        // back to Object's default text.
        switch (this.kind) {
            case 1:
                return "NO_SOURCE";
            default:
                return super.toString();
        }
    }

    @Override
    public Object supply() {
        switch (this.kind) {
            case 26:
                // Kind 26 returns the current value of the enabled flag, boxed as a Boolean.
                FlagHolder flagHolder = (FlagHolder) FlagSupplier.INSTANCE.supplier.value;
                boolean defaultValue = ((Boolean) FlagHolder.ENABLED_FLAG.get()).booleanValue();
                return Boolean.valueOf(defaultValue);
            case 27:
                // Kinds 27 to 29 each touch the registry key list and the flag source supplier
                // before reading their flag through the factory.
                List registeredFlags = FlagRegistry.KEYS;
                FlagSource.SUPPLIER.get();
                return (String) FlagFactory.INSTANCE.stringFlag(14, "measurement.edpb.events_cached_in_no_data_mode", "_f,_v,_cmp").get();
            case 28:
                List registeredFlags2 = FlagRegistry.KEYS;
                FlagSource.SUPPLIER.get();
                // The long flag value is narrowed with an int cast and autoboxed to Integer, so
                // the caller receives an Integer rather than a Long.
                return (int) ((Long) FlagFactory.INSTANCE.longFlag(69, 1000L, "measurement.upload.max_error_events_per_day").get()).longValue();
            default:
                List registeredFlags3 = FlagRegistry.KEYS;
                FlagSource.SUPPLIER.get();
                // Handles kind 29 and also any kind not matched above, reading the realtime events
                // limit.
                return (int) ((Long) FlagFactory.INSTANCE.longFlag(74, 10L, "measurement.upload.max_realtime_events_per_day").get()).longValue();
        }
    }

    /**
     * Always reports no support, so callers that check this first never reach infoForClass, which
     * throws unconditionally.
     */
    @Override
    public boolean supportsClass(Class cls) {
        return false;
    }

    @Override
    public SchemaInfo infoForClass(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public void accept(Object config) {
        // Replaces the shared config held by the store singleton; an argument that is not a
        // SettingsSnapshot throws ClassCastException.
        SettingsSnapshot settings = (SettingsSnapshot) config;
        ConfigStore store = ConfigStore.getInstance();
        store.config = settings;
    }

    @Override
    public Object valueForNumber(int number) {
        // A null lookup result is replaced by the UNRECOGNIZED constant, so callers never receive
        // null for an unknown number.
        ads_mobile_sdk.yw1 value = ads_mobile_sdk.yw1.a(number);
        return value == null ? ads_mobile_sdk.yw1.UNRECOGNIZED : value;
    }

    @Override
    public byte byteAt(ads_mobile_sdk.se4 byteBuffer, int i) {
        return byteBuffer.a(i);
    }

    /**
     * Does nothing with the array, so any input, including null, is accepted.
     */
    @Override
    public void handleInts(int[] values) {
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
