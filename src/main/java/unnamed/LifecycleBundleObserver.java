/*
 * Ties a result callback to a lifecycle. On start it registers the callback and contract under its
 * key in the registry and delivers any result that arrived in the meantime. On stop it removes
 * that registration, and on destroy it unregisters the key entirely. Waiting results come from two
 * places: already-parsed values in a map and raw results saved in a Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LifecycleBundleObserver implements ListenerCallback {

    public final ResultRegistry registry;

    public final String key;

    public final ResultCallback callback;

    public final ResultContract contract;

    public LifecycleBundleObserver(ResultRegistry resultRegistry, String str, ResultCallback resultCallback, ResultContract resultContract) {
        this.registry = resultRegistry;
        this.key = str;
        this.callback = resultCallback;
        this.contract = resultContract;
    }

    @Override
    public final void onChanged(LifecycleSource source, LifecycleEvent event) {
        ResultRegistry registry = this.registry;
        Bundle bundle = registry.pendingResults;
        Map map = registry.callbacks;
        LinkedHashMap linkedHashMap = registry.parsedResults;
        String key = this.key;
        // The key, callback and contract are null-checked before any event is handled.
        key.getClass();
        ResultCallback callback = this.callback;
        callback.getClass();
        ResultContract contract = this.contract;
        contract.getClass();
        if (LifecycleEvent.ON_START == event) {
            // The callback is registered first, so results that arrive from now on go straight to
            // it.
            map.put(key, new RegisteredCallback(contract, callback));
            if (linkedHashMap.containsKey(key)) {
                // The parsed result is removed before delivery, so a later start does not deliver
                // it again.
                Object obj = linkedHashMap.get(key);
                linkedHashMap.remove(key);
                callback.onResult(obj);
            }
            // A raw result in the bundle is removed, parsed by the contract with its result code,
            // and then delivered; if both sources hold a result, the callback runs twice, the
            // parsed map entry first.
            StoredResult storedResult = (StoredResult) BundleHelpers.getParcelable(bundle, key, StoredResult.class);
            if (storedResult != null) {
                bundle.remove(key);
                int i = storedResult.resultCode;
                callback.onResult(contract.parseResult(storedResult.data, i));
                return;
            }
            return;
        }
        if (LifecycleEvent.ON_STOP == event) {
            // Stopping removes only the live callback; stored results stay for the next start.
            map.remove(key);
            return;
        }
        if (LifecycleEvent.ON_DESTROY == event) {
            registry.unregister(key);
        }
    }
}
