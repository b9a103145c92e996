/*
 * When a page finishes, performs a kind-7 HostAction for the stored host and then the inherited
 * handling; the base constructor also receives that host with 0.
 */
package unnamed;

import android.webkit.WebView;

public final class ForwardingWebViewClient extends ForwardingWebViewClientBase {

  public final WebPageHost client;

  public ForwardingWebViewClient(final WebPageHost client) {
    super(client, 0);
    this.client = client;
  }

  @Override
  public void onPageFinished(final WebView view, final String url) {
    // Notify the host before the default handling.
    new HostAction(client, 7).perform();
    super.onPageFinished(view, url);
  }
}
