/*
 * Gives each thread its own Mac, so threads never share one instance's in-progress state. The Mac
 * is created on a thread's first get from the spec's algorithm and initialized with the spec's
 * key.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds a per-thread {@link javax.crypto.Mac} initialized with the algorithm and key of a spec.
 */
public final class MacThreadLocal extends ThreadLocal {
    public final MacSpec spec;

    public MacThreadLocal(final MacSpec spec) {
        this.spec = spec;
    }

    @Override
    public final Object initialValue() {
        try {
            final Mac instance = (Mac) EngineFactory.MAC.getInstance((String) spec.algorithm);
            instance.init((SecretKeySpec) spec.key);
            return instance;
        } catch (GeneralSecurityException e) {
            ErrorReporter.report(e);
            // On failure the error is reported and get returns null; later gets on the same thread
            // keep returning null without retrying.
            return null;
        }
    }
}
