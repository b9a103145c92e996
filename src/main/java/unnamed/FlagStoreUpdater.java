/*
 * Performs one of three flag-store jobs chosen by the case number, each reading the stored target
 * as a different type. Case 0 logs a failed commit for a config. Case 1 rewrites one entry of a
 * string-list map message. The default case writes a commit's primary and secondary data to two
 * storage URIs.
 */
package unnamed;

import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;

public final class FlagStoreUpdater implements ObjectFunction {
    public final int caseId;
    public final Object target;

    public FlagStoreUpdater(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                Log.w("FlagStore", "Failed to commit to updated flags for ".concat(String.valueOf(((FlagStoreConfig) this.target).configName)), (Throwable) obj);
                // Only logs, then returns null, so the failure is not rethrown.
                return null;
            case 1: {
                StringListMapMessage message = (StringListMapMessage) obj;
                ImmutableFlagSet emptySet = Singletons.EMPTY_SET;
                // The target is the map key, and a missing entry starts from the default empty
                // list message.
                String key = (String) this.target;
                ProtoMessageBuilder valueBuilder = (ListedStringMessageBuilder) message.getValueOrDefault(key, ListedStringMessage.getDefaultInstance()).toBuilder();
                // Adds an empty string only if one is not already present, so repeated runs do not
                // add duplicates.
                if (!Collections.unmodifiableList(((ListedStringMessage) valueBuilder.instance).getValuesList()).contains("")) {
                    // Each copyOnWrite comes before a change to the builder's instance, so the
                    // original message is not altered.
                    valueBuilder.copyOnWrite();
                    ((ListedStringMessage) valueBuilder.instance).addValues("");
                }
                ProtoMessageBuilder messageBuilder = (StringListMapMessageBuilder) message.toBuilder();
                valueBuilder.copyOnWrite();
                ((ListedStringMessage) valueBuilder.instance).setName("");
                ListedStringMessage value = (ListedStringMessage) valueBuilder.build();
                messageBuilder.copyOnWrite();
                ((StringListMapMessage) messageBuilder.instance).mutableValueMap().put(key, value);
                // Returns a new message; the input message is left as it was.
                return (StringListMapMessage) messageBuilder.build();
            }
            default: {
                FlagFileStore store = (FlagFileStore) this.target;
                FlagCommit commit = (FlagCommit) obj;
                // One write option of kind 5 is shared as the nested request for both writes.
                WriteRequest flagOption = new WriteRequest(5);
                StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                // Disk writes are permitted on top of the current policy only for the length of
                // the block. The finally clause restores the old policy even if a write throws.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskWrites().build());
                try {
                    // Primary and secondary writes each hold their own static lock, so the two
                    // files are never locked at the same time.
                    synchronized (FlagFileStore.primaryLock) {
                        UriWriter writer = (UriWriter) store.storageSupplier.get();
                        Uri uri = store.primaryUri;
                        WriteRequest request = new WriteRequest(commit.getPrimaryData());
                        request.nested = new WriteRequest[]{flagOption};
                        writer.write(uri, request);
                        // The cached primary data changes only after its write succeeds. If that
                        // write throws, the secondary write never runs.
                        store.primaryData = commit.getPrimaryData();
                    }
                    synchronized (FlagFileStore.secondaryLock) {
                        UriWriter writer = (UriWriter) store.storageSupplier.get();
                        Uri uri = store.secondaryUri;
                        WriteRequest request = new WriteRequest(commit.getSecondaryData());
                        request.nested = new WriteRequest[]{flagOption};
                        writer.write(uri, request);
                        commit.getSecondaryData();
                    }
                } catch (IOException e) {
                    // An IOException from either write is rethrown unchecked. If the secondary
                    // write fails, the primary file and its cache are already updated.
                    throw new RuntimeException(e);
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                return null;
            }
        }
    }
}
