package unnamed;

import java.util.ArrayList;

/**
 * Immutable value holder. equals, hashCode and toString cover all six fields plus the fixed
 * QosTier.DEFAULT, so any new field must be added to all three.
 */
public final class LogRequest extends BaseRequest {

    /** The time in milliseconds at which the request was made. */
    public final long requestTimeMs;
    /** The uptime in milliseconds at which the request was made. */
    public final long requestUptimeMs;
    /** Information about the client that initiated the request. */
    public final ClientInfo clientInfo;
    /** The log source for the log request. */
    public final Integer logSource;
    /** The log source name for the log request. */
    public final String logSourceName;
    /** The list of log events that occurred. */
    public final ArrayList logEvents;

    /**
     * clientInfo and logEvents are dereferenced in equals and hashCode without null checks, so
     * both must be non-null; logSource and logSourceName may be null.
     */
    public LogRequest(
            long requestTimeMs,
            long requestUptimeMs,
            ClientInfo clientInfo,
            Integer logSource,
            String logSourceName,
            ArrayList logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    // The quality of service tier is always QosTier.DEFAULT.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BaseRequest) {
            LogRequest that = (LogRequest) o;
            return this.requestTimeMs == that.requestTimeMs
                    && this.requestUptimeMs == that.requestUptimeMs
                    && this.clientInfo.equals(that.clientInfo)
                    && (this.logSource == null ? that.logSource == null : this.logSource.equals(that.logSource))
                    && (this.logSourceName == null
                            ? that.logSourceName == null
                            : this.logSourceName.equals(that.logSourceName))
                    && this.logEvents.equals(that.logEvents)
                    && QosTier.DEFAULT.equals(QosTier.DEFAULT);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as h = (h * 1000003) ^ fieldHash. A null optional field
        // contributes 0, which matches equals treating two nulls as equal.
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit value into 32 bits by XORing its high and low halves. For example,
        // 0x1_00000002 becomes 1 ^ 2 = 3.
        h$ ^= (int) ((requestTimeMs >>> 32) ^ requestTimeMs);
        h$ *= 1000003;
        h$ ^= (int) ((requestUptimeMs >>> 32) ^ requestUptimeMs);
        h$ *= 1000003;
        h$ ^= clientInfo.hashCode();
        h$ *= 1000003;
        h$ ^= (logSource == null) ? 0 : logSource.hashCode();
        h$ *= 1000003;
        h$ ^= (logSourceName == null) ? 0 : logSourceName.hashCode();
        h$ *= 1000003;
        h$ ^= logEvents.hashCode();
        h$ *= 1000003;
        h$ ^= QosTier.DEFAULT.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "LogRequest{"
                + "requestTimeMs=" + requestTimeMs + ", "
                + "requestUptimeMs=" + requestUptimeMs + ", "
                + "clientInfo=" + clientInfo + ", "
                + "logSource=" + logSource + ", "
                + "logSourceName=" + logSourceName + ", "
                + "logEvents=" + logEvents + ", "
                + "qosTier=" + QosTier.DEFAULT
                + "}";
    }

}
