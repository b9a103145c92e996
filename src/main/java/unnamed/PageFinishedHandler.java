/*
 * A WebView client that acts once a page finishes loading. Depending on an integer fixed at
 * construction, it either reports success for an ad web module or starts a ModuleTask for a web ad
 * controller.
 */
package unnamed;

import android.webkit.WebView;

public class PageFinishedHandler extends BaseWebViewClient {
    public final int switching_field;
    public final WebViewOwner owner;

    public PageFinishedHandler(WebViewOwner owner, int switching) {
        super(owner);
        this.switching_field = switching;
        this.owner = owner;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (this.switching_field) {
            case 0:
                // The base handling runs first here. A SilentAdWebModule then sends nothing, while
                // other modules send a payload with success true and the module id, provided a
                // message exists.
                super.onPageFinished(view, url);
                AdWebModule module = (AdWebModule) this.owner;
                boolean silent = module instanceof SilentAdWebModule;
                if (!silent) {
                    JsonPayload payload = new JsonPayload();
                    CoroutineIntrinsics.putBoolean(payload, "success", true);
                    CoroutineIntrinsics.putValue(module.getModuleId(), payload, "id");
                    ModuleMessage message = module.getMessage();
                    if (message != null) {
                        message.withPayload(payload).send();
                    }
                }
                break;
            default:
                // In this branch the task starts before the base handling, the reverse of the
                // order used in case 0.
                new ModuleTask((WebAdController) this.owner, 12).start();
                super.onPageFinished(view, url);
                break;
        }
    }
}
