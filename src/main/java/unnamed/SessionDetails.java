/*
 * Immutable record of a session: session id, first session id, session index and start timestamp.
 * Equality, hashing and text all use these four fields. The five-argument constructor checks a
 * bitmask of seen fields and reports missing ones through SerializationErrors with
 * SessionDetailsSerializer's descriptor. The four-argument constructor assigns the values
 * directly.
 */
package unnamed;

public final class SessionDetails {
    /**
     * Single shared companion instance, created with the class.
     */
    public static final SessionDetailsCompanion Companion = new SessionDetailsCompanion();
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long sessionStartTimestampUs;

    public SessionDetails(int seenFields, String sessionId, int sessionIndex, String firstSessionId, long sessionStartTimestampUs) {
        // All four properties must have been present in the decoded input.
        if (15 != (seenFields & 0xf)) {
            // Example: seenFields 7 (0b0111) gives 7 & 0xf = 7, not 15, so this call is reached;
            // 31 gives 15 and passes, because bits above the low four are ignored.
            SerializationErrors.throwMissingFields(seenFields, 15, SessionDetailsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order and the first mismatch returns false. Because
        // hashCode uses the same four fields, equal objects hash alike.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetails)) {
            return false;
        }
        SessionDetails details = (SessionDetails) other;
        if (!ObjectEquality.areEqual(sessionId, details.sessionId)) {
            return false;
        }
        if (!ObjectEquality.areEqual(firstSessionId, details.firstSessionId)) {
            return false;
        }
        if (sessionIndex != details.sessionIndex) {
            return false;
        }
        return sessionStartTimestampUs == details.sessionStartTimestampUs;
    }

    @Override
    public final int hashCode() {
        // sessionId.hashCode() is called directly, so a null sessionId throws NullPointerException
        // here.
        int hash = StringHashes.hashString(sessionId.hashCode() * 31, 31, this.firstSessionId);
        int withIndex = IntHashes.hashInt(sessionIndex, hash, 31);
        // Long.hashCode XORs the high and low 32 bits of the timestamp; for example a timestamp of
        // 5 contributes 5, added to the running hash.
        return Long.hashCode(sessionStartTimestampUs) + withIndex;
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + sessionId + ", firstSessionId=" + firstSessionId + ", sessionIndex=" + sessionIndex
                + ", sessionStartTimestampUs=" + sessionStartTimestampUs + ")";
    }

    /**
     * No seen-fields check is made here, so any combination of values is accepted.
     */
    public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }
}
