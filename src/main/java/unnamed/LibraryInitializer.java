/*
 * Loading this class runs NativeStartup.ensureInitialized once, in its static initializer.
 */
package unnamed;

public final class LibraryInitializer implements StartupHook {
    static {
        NativeStartup.ensureInitialized();
    }
}
