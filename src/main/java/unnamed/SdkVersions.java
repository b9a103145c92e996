/*
 * Thin static wrappers that query SdkExtensions versions for the Android 11, 12 and 14 platform
 * levels and read inset sizes from WindowInsets.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;

public abstract class SdkVersions {

    /**
     * SdkExtensions and WindowInsets.getInsets(int) exist only from API 30, so callers must gate
     * every method here on that level.
     */
    public static int getAndroid14ExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.UPSIDE_DOWN_CAKE);
    }

    public static int getAndroid11ExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static int getAndroid12ExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static Insets getCombinedBarInsets(WindowInsets insets) {
        // Bitmask of several WindowInsets.Type values
        return insets.getInsets(647);
    }

    public static Insets getDisplayCutoutInsets(WindowInsets insets) {
        return insets.getInsets(WindowInsets.Type.displayCutout());
    }
}
