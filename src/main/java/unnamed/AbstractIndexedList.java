/*
 * Abstract list base that adds the RandomAccess marker and ListMarker to BaseList and declares no
 * members of its own.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractIndexedList extends BaseList implements RandomAccess, ListMarker {
}
