/*
 * Builds the main-thread dispatcher once, when the class is first loaded, and stores it in
 * mainDispatcher. It gathers dispatcher factories into a list and keeps the first one. If a
 * factory exists, it wraps an asynchronous handler on the main Looper. With no factory or no main
 * Looper, it reports an error through ErrorReporter.fail instead.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final Message2 mainDispatcher;

    static {
        // Reading the field makes sure the holder class is initialized first.
        int marker = SystemPropsHolder.marker;
        Object factory = null;
        String fastLoader = null;
        try {
            fastLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
            // Property not readable; continue without it.
        }
        if (fastLoader != null) {
            Boolean.parseBoolean(fastLoader);
        }
        Iterator factories;
        try {
            // The candidate list holds exactly one DispatcherFactory; any failure while building
            // it is rethrown as ServiceConfigurationError.
            factories = Arrays.asList(new DispatcherFactory[]{new DispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }

        Iterator candidates = ((Iterable) SequenceUtils.toList(SequenceUtils.asSequence(factories))).iterator();
        if (candidates.hasNext()) {
            // The first candidate wins; any further candidates are only touched through getClass,
            // which fails on a null entry.
            factory = candidates.next();
            if (candidates.hasNext()) {
                ((DispatcherFactory) factory).getClass();
                do {
                    ((DispatcherFactory) candidates.next()).getClass();
                } while (candidates.hasNext());
            }
        }

        if (factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                mainDispatcher = new Message2(HandlerFactory.createAsync(mainLooper), false);
            } else {
                ErrorReporter.fail("The main looper is not available");
                // Assigned after fail, so the final field has a value on every path.
                mainDispatcher = null;
            }
        } else {
            ErrorReporter.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            mainDispatcher = null;
        }
    }
}
