/*
 * Contract for building a SecurityPrimitive for a given logger; creation may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    SecurityPrimitive getPrimitive(RemoteLogger logger) throws GeneralSecurityException;
}
