/*
 * Decides whether a WebView-related feature is available; the variant chosen at construction picks
 * one of three checks, each combining the base class's isSupported with a package version, a
 * runtime setting or a feature flag.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.WeakHashMap;

public final class MultiProcessFeature extends ApiFeatureBase {
    public final int variant;

    public MultiProcessFeature(String str, String str2, int variant) {
        super(str, str2, 2);
        this.variant = variant;
    }

    @Override
    public final boolean isSupported() {
        int variant = this.variant;
        boolean supported = false;
        switch (variant) {
            case 0:
                if (super.isSupported()) {
                    PackageInfo info = WebViewPackage.getCurrentPackage();
                    if (info != null) {
                        // Variant 0 needs a current WebView package whose version code reaches the
                        // fixed minimum; from API 28 the long version code is read, before that
                        // the int versionCode, and a missing package means unsupported.
                        if ((Build.VERSION.SDK_INT >= 28 ? PackageInfoVersions.getLongVersionCode(info) : info.versionCode) >= 636700000L) {
                            supported = true;
                        }
                    }
                }
                return supported;
            case 1:
                if (super.isSupported() && FeatureFlags.isEnabled("MULTI_PROCESS")) {
                    WeakHashMap providers = WebViewPackage.providerCache;
                    // Variant 1 throws here, rather than returning false, when the startup feature
                    // is absent.
                    if (!WebViewStartup.FEATURE.isSupported()) {
                        throw WebViewStartup.unsupported();
                    }
                    supported = WebViewProviderHolder.FACTORY.getStatics().isMultiProcessEnabled();
                }
                return supported;
            default:
                // Any other variant answers false unless the MULTI_PROFILE flag is on, and only
                // then asks the base class.
                return FeatureFlags.isEnabled("MULTI_PROFILE") ? super.isSupported() : supported;
        }
    }
}
