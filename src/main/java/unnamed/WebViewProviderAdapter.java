/*
 * Wraps a WebView provider boundary interface in a final field that is set in the constructor and
 * read directly.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class WebViewProviderAdapter
{
    public final WebViewProviderBoundaryInterface provider;
    
    public WebViewProviderAdapter(final WebViewProviderBoundaryInterface provider) {
        this.provider = provider;
    }
}
