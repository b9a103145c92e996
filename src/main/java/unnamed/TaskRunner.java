/*
 * Runs one of four jobs for an ad controller, picked by kind. Kind 0 activates the Omid SDK and
 * creates a partner object once. Kind 1 builds a launch request with device metadata and queues it
 * for posting. Kind 2 starts kind 1 on a new thread when settings allow it. Any other kind runs
 * the controller's launch task. Progress is kept in the owner's omidActivated and omidPartner
 * fields, so repeated runs skip finished steps.
 */
package unnamed;

import android.content.Context;

public final class TaskRunner implements Runnable {

    public final int kind;
    public final AdController owner;

    public TaskRunner(final AdController parent, final int kind) {
        this.kind = kind;
        this.owner = parent;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final AdController owner = this.owner;
        switch (kind) {
            case 0:
                final Context context = AdSdk.appContext;
                // Activation is tried only with an app context and only while not yet activated. A
                // failure is logged and leaves the flag false, so a later run tries again.
                if (!owner.omidActivated && context != null) {
                    try {
                        OmidSdk.activate(context.getApplicationContext());
                        owner.omidActivated = true;
                    }
                    catch (IllegalArgumentException e) {
                        ChartListUtil.logError("IllegalArgumentException when activating Omid", 0, 0, true);
                        owner.omidActivated = false;
                    }
                }
                // The partner is created only after a successful activation and only once. A
                // failure here clears the activation flag as well.
                if (owner.omidActivated && owner.omidPartner == null) {
                    try {
                        StringChecks.checkNotEmpty("AdColony", "Name is null or empty");
                        StringChecks.checkNotEmpty("4.8.0", "Version is null or empty");
                        owner.omidPartner = new OmidPartner();
                    }
                    catch (IllegalArgumentException e) {
                        ChartListUtil.logError("IllegalArgumentException when creating Omid Partner", 0, 0, true);
                        owner.omidActivated = false;
                    }
                }
                break;
            case 1: {
                final JsonNode request = new JsonNode();
                JsonHelper.putString(request, "url", AdController.launchEndpoint);
                JsonHelper.putString(request, "content_type", "application/json");
                final LaunchMetadataSource metadataSource = owner.getMetadataSource();
                final Latch latch = (Latch) metadataSource.readyLatch;
                JsonNode metadata;
                // If the latch is still closed, base metadata is built and the latch is awaited
                // with a 2000 timeout before merging. Any exception falls through to the plain
                // path below, which rebuilds both parts without waiting. The "launch_metadata" key
                // is removed on both paths.
                fetch: {
                    if (!latch.released) {
                        try {
                            final JsonNode base = metadataSource.buildBaseMetadata();
                            if (!latch.released) {
                                latch.await(2000L);
                            }
                            metadata = JsonHelper.merge(base, metadataSource.buildExtraMetadata());
                            metadata.remove("launch_metadata");
                            break fetch;
                        }
                        catch (Exception e) {
                            // fall through and build the metadata without waiting
                        }
                    }
                    metadata = JsonHelper.merge(metadataSource.buildBaseMetadata(), metadataSource.buildExtraMetadata());
                    metadata.remove("launch_metadata");
                }
                JsonHelper.putString(request, "content", metadata.toString());
                JsonHelper.putString(request, "url", AdController.launchEndpoint);
                // With dictionary mapping on, the request also names the request and response
                // dictionary ids.
                if (owner.useDictionaryMapping) {
                    final JsonNode mapping = new JsonNode();
                    JsonHelper.putString(mapping, "request", "la-req-01");
                    JsonHelper.putString(mapping, "response", "la-res-01");
                    JsonHelper.putObject(request, "dictionaries_mapping", mapping);
                }
                // The reply is handled by a ResponseCallback of kind 7 that holds this runner.
                owner.requestQueue.submit(new PostTask(new ModuleMessage(0, request, "WebServices.post"), new ResponseCallback(this, 7)));
                break;
            }
            case 2:
                if (AdSdk.getController().getSettings().enabled) {
                    // The byte 1 widens to kind 1, so the metadata wait happens off the calling
                    // thread.
                    new Thread(new TaskRunner(owner, (byte)1)).start();
                    break;
                }
                break;
            default:
                owner.launchTask.execute();
                break;
        }
    }
}
