/*
 * Callable that loads through ResourceLoader for a context, key and flags. Kind decides whether
 * the request is a single LoadRequest or a whole ArrayList.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class LoadTask implements Callable {
    public final int kind;
    public final String key;
    public final Context context;
    public final Object request;
    public final int flags;

    public LoadTask(String key, Context context, Object request, int flags, int kind) {
        this.kind = kind;
        this.key = key;
        this.context = context;
        this.request = request;
        this.flags = flags;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Kind 0 wraps the single request in an unmodifiable one-element list. A null
                // request fails at requireNonNull with NullPointerException.
                Object[] objArr = {(LoadRequest) this.request};
                ArrayList arrayList = new ArrayList(1);
                Object obj = objArr[0];
                Objects.requireNonNull(obj);
                arrayList.add(obj);
                return ResourceLoader.load(this.context, Collections.unmodifiableList(arrayList), this.key, this.flags);
            default:
                try {
                    return ResourceLoader.load(this.context, (ArrayList) this.request, this.key, this.flags);
                } catch (Throwable ignored) {
                    // Any Throwable from loading is caught here and returned as a LoadResult of -3
                    // instead of being thrown. Kind 0 lets its errors propagate to the caller of
                    // call.
                    return new LoadResult(-3);
                }
        }
    }
}
