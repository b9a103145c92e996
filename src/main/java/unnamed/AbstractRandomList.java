package unnamed;

import java.util.RandomAccess;

/**
 * Base class for lists that support fast random access to their elements.
 */
public abstract class AbstractRandomList extends AbstractBaseList implements RandomAccess {

}
