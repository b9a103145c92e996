/*
 * Abstract random-access protobuf list base; passes false to its parent constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ProtoArrayList extends ProtoListBase implements RandomAccess, IndexedProtoList {
    protected ProtoArrayList() {
        super(false);
    }
}
