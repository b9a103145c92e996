/*
 * Holds five optional session settings with value equality, a matching hash and a readable string.
 * The six-argument constructor serves deserialization: it takes a mask of present fields and fails
 * unless all five are set. The five-argument constructor assigns its values directly, with no
 * check.
 */
package unnamed;

public final class SessionConfigs {
    public static final SessionConfigsCompanion Companion = new SessionConfigsCompanion();
    public final Boolean sessionsEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionTimeoutSeconds;
    public final Integer cacheDurationSeconds;
    public final Long cacheUpdatedTimeSeconds;

    /**
     * Only the low five bits of i are tested, so higher bits are ignored. For example, i = 15
     * gives 15 & 31 = 15, not 31, so construction fails, while i = 63 gives 31 and passes.
     */
    public SessionConfigs(int i, Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds, Integer cacheDurationSeconds, Long cacheUpdatedTimeSeconds) {
        // All five fields must have been present in the serialized form.
        if (31 == (i & 31)) {
            this.sessionsEnabled = sessionsEnabled;
            this.sessionSamplingRate = sessionSamplingRate;
            this.sessionTimeoutSeconds = sessionTimeoutSeconds;
            this.cacheDurationSeconds = cacheDurationSeconds;
            this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
            return;
        }
        // Gets the actual mask, the required mask and the descriptor. If the call ever returned,
        // throw null would raise NullPointerException, so no path leaves the final fields
        // unassigned.
        PluginExceptions.throwMissingFieldException(i, 31, SessionConfigsSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * Compares the fields in declaration order with areEqual, where two nulls count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        if (!Intrinsics.areEqual(this.sessionsEnabled, sessionConfigs.sessionsEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionSamplingRate, sessionConfigs.sessionSamplingRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionTimeoutSeconds, sessionConfigs.sessionTimeoutSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cacheDurationSeconds, sessionConfigs.cacheDurationSeconds)) {
            return false;
        }
        return Intrinsics.areEqual(this.cacheUpdatedTimeSeconds, sessionConfigs.cacheUpdatedTimeSeconds);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        int hashCode3;
        int hashCode4;
        Boolean bool = this.sessionsEnabled;
        // Folds the fields as h = (h + fieldHash) * 31, with null as 0 and the last field added
        // without a multiply. For example, all fields null gives 0, and only sessionsEnabled =
        // true gives 1231 * 31^4 = 1136854351.
        int hashCode5 = (bool == null ? 0 : bool.hashCode()) * 31;
        Double d = this.sessionSamplingRate;
        if (d == null) {
            hashCode = 0;
        } else {
            hashCode = d.hashCode();
        }
        int i2 = (hashCode5 + hashCode) * 31;
        Integer num = this.sessionTimeoutSeconds;
        if (num == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = num.hashCode();
        }
        int i3 = (i2 + hashCode2) * 31;
        Integer num2 = this.cacheDurationSeconds;
        if (num2 == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = num2.hashCode();
        }
        int i4 = (i3 + hashCode3) * 31;
        Long l = this.cacheUpdatedTimeSeconds;
        if (l != null) {
            hashCode4 = l.hashCode();
        } else {
            hashCode4 = 0;
        }
        return i4 + hashCode4;
    }

    @Override
    public final String toString() {
        // Prints every field by name, and absent values appear as null.
        return "SessionConfigs(sessionsEnabled=" + this.sessionsEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionTimeoutSeconds=" + this.sessionTimeoutSeconds + ", cacheDurationSeconds=" + this.cacheDurationSeconds + ", cacheUpdatedTimeSeconds=" + this.cacheUpdatedTimeSeconds + ')';
    }

    /**
     * Direct constructor: any field may be null, and no field is required.
     */
    public SessionConfigs(Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds, Integer cacheDurationSeconds, Long cacheUpdatedTimeSeconds) {
        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
    }
}
