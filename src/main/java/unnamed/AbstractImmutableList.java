/*
 * Base for random-access lists that pass false to the BaseProtoList constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractImmutableList extends BaseProtoList implements RandomAccess, IndexedProtoList
{
    protected AbstractImmutableList() {
        super(false);
    }
}
