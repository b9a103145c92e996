/*
 * Bridges a config callback to one of three component strategy types. The type fixed at
 * construction picks which static handler gets the strategy, unit id and extras captured earlier,
 * along with the map delivered when the callback fires.
 */
package unnamed;

import com.mbridge.msdk.out.strategy.component.BaseComponentStrategy;
import com.mbridge.msdk.out.strategy.component.BidComponentStrategy;
import com.mbridge.msdk.out.strategy.component.ComponentStrategy;
import com.mbridge.msdk.out.strategy.component.NativeComponentStrategy;

import java.util.HashMap;
import java.util.Map;

public final class ComponentCallbackAdapter implements com.mbridge.msdk.config.manager.callback.a {
    public final int type;
    public final BaseComponentStrategy strategy;
    public final String unitId;
    public final HashMap extras;

    public ComponentCallbackAdapter(BaseComponentStrategy baseComponentStrategy, String str, HashMap hashMap, int i) {
        this.type = i;
        this.strategy = baseComponentStrategy;
        this.unitId = str;
        this.extras = hashMap;
    }

    @Override // com.mbridge.msdk.config.manager.callback.a
    public final void a(Map map) {
        switch (this.type) {
            case 0:
                BidComponentStrategy.a((BidComponentStrategy) this.strategy, this.unitId, this.extras, map);
                return;
            case 1:
                ComponentStrategy.a((ComponentStrategy) this.strategy, this.unitId, this.extras, map);
                return;
            // Every type other than 0 and 1 goes to the native strategy.
            default:
                NativeComponentStrategy.a((NativeComponentStrategy) this.strategy, this.unitId, this.extras, map);
                return;
        }
    }
}
