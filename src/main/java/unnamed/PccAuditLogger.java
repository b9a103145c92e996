/*
 * Works out once whether this process's uid is audited and caches the answer in isPccAudited. The
 * field stays null below platform level 37, or until initialize runs.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

public abstract class PccAuditLogger {
    public static Boolean isPccAudited;

    public static void initialize() {
        if (Build.VERSION.SDK_INT >= 37 && isPccAudited == null) {
            TraceSections.begin("CronetPccAuditLogger#initialize");
            try {
                int uid = android.os.Process.myUid();
                isPccAudited = android.os.Process.isPrivateComputeCoreUid(uid) || UidPolicy.isAuditedUid(uid);
            } catch (Throwable th) {
                try {
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    th.addSuppressed(suppressed);
                }
                throw th;
            }
            Trace.endSection();
            return;
        }
    }
}
