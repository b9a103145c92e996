/*
 * Function reference answering whether a service component is enabled, first from the package
 * manager's enabled setting and, when that is left at default, from the manifest, remembering the
 * manifest answer per component in a shared map guarded by its own lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;

public final class ServiceEnabledCheck extends AbstractFunctionReference implements Function2 {
    public static final ServiceEnabledCheck INSTANCE = new ServiceEnabledCheck(2, ComponentStateHelper.class, "isServiceEnabled", "isServiceEnabled(Landroid/content/pm/PackageManager;Landroid/content/ComponentName;)Z", 1);

    public ServiceEnabledCheck(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PackageManager manager = (PackageManager) obj;
        ComponentName componentName = (ComponentName) obj2;
        manager.getClass();
        componentName.getClass();
        String tag = ComponentStateHelper.TAG;
        // Setting 1 (explicitly enabled) returns true at once; 0 (default) consults the cache or
        // manifest; any other value, such as 2 for disabled, returns false without caching.
        int componentEnabledSetting = manager.getComponentEnabledSetting(componentName);
        boolean enabled = false;
        if (componentEnabledSetting != 0) {
            if (componentEnabledSetting == 1) {
                return true;
            }
        } else {
            HashMap cache = ComponentStateHelper.serviceEnabledCache;
            // The lock covers only map access, so two threads may both query the manifest and both
            // store an answer.
            synchronized (cache) {
                Boolean cached = (Boolean) cache.get(componentName);
                if (cached != null) {
                    return Boolean.valueOf(cached.booleanValue());
                }
            }
            try {
                // Flag 512 also matches disabled components, so the returned info's own enabled
                // flag decides.
                ComponentInfo serviceInfo = manager.getServiceInfo(componentName, 512);
                if (serviceInfo != null) {
                    enabled = serviceInfo.enabled;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A component missing from the manifest is logged and then cached as false.
                WorkLogger.get().logFailure(ComponentStateHelper.TAG, componentName.getClassName() + " could not be found in manifest", e);
            }
            synchronized (cache) {
                cache.put(componentName, Boolean.valueOf(enabled));
            }
        }
        return Boolean.valueOf(enabled);
    }
}
