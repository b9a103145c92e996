/*
 * Declares lookups keyed by class name parts or a class identifier: an access check, resolution of
 * a single instance, and a collection listing.
 */
package unnamed;

import java.util.Collection;

public interface ResourceProvider {
    boolean canAccess(ClassNameParts classNameParts, SimpleName name);

    Instance resolve(ClassIdentifier classIdentifier);

    Collection listFor(ClassNameParts classNameParts);
}
