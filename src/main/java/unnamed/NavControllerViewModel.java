/*
 * Keeps named ModelStore objects in insertion order, clears each of them when the view model is
 * cleared, and lists their names in toString.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public final class NavControllerViewModel extends BaseViewModel {
    public static final ModelFactory FACTORY = new ModelFactory(2);

    public final LinkedHashMap stores = new LinkedHashMap();


    @Override
    public final void onCleared() {
        // Each store is cleared before the map is emptied; clearing only the map would drop the
        // stores without releasing what they hold.
        Iterator items = this.stores.values().iterator();
        while (items.hasNext()) {
            ((ModelStore) items.next()).clear();
        }
        this.stores.clear();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavControllerViewModel{");
        // Output looks like "NavControllerViewModel{1a2b3c} ViewModelStores (a, b)", with the keys
        // in insertion order.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("} ViewModelStores (");
        Set keySet = this.stores.keySet();
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            sb.append((String) it.next());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
