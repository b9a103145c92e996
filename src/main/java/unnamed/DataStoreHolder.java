/*
 * Builds a data store for a named file when the holder is constructed and keeps it in a field. The
 * store runs in a scope that joins the IO dispatcher with a fresh job. runBlocking runs a suspend
 * block that wraps this holder and a given function.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

public final class DataStoreHolder {

    public static final KCallableDelegate[] delegates;
    public final DataStoreAccess dataStore;
    public final String name;

    public final ThreadLocal threadLocal;

    static {
        // A reference to a getDataStore property, used as the property key when the constructor
        // reads the delegate's value.
        PropertyReference property = new PropertyReference(CallableReference.NO_RECEIVER, DataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);

        delegates = new KCallableDelegate[]{Reflection.factory.property1(property)};
    }

    public DataStoreHolder(Context context, String name) {
        // Calling getClass makes a null context fail right here with NullPointerException, before
        // anything is built.
        context.getClass();
        this.name = name;
        this.threadLocal = new ThreadLocal<>();
        FunctionAdapter adapter = new FunctionAdapter(new DataStoreHolderFunction(this, 0), 20);

        DispatcherBase dispatcher = DispatcherRegistry.defaultDispatcher;
        IoDispatcher io = IoDispatcher.INSTANCE;
        JobHandle job = Jobs.newJob();
        io.getClass();
        // Joining the IO dispatcher with a new job gives the store its own scope, separate from
        // any caller's.
        CoroutineScopeWrapper scope = Scopes.create(Coroutines.combine(io, job));

        this.dataStore = (DataStoreAccess) new DataStoreDelegate(name, adapter, new DataStoreHolderFunction(this, 1), scope).getValue(context, delegates[0]);
    }

    public final void runBlocking(Function1 continuation2) {
        SuspendBlock block = new SuspendBlock(this, continuation2, null, 11);

        // The block runs through launchBlocking in the empty context, and its result is cast to
        // PreferencesSnapshot.
        PreferencesSnapshot snapshot = (PreferencesSnapshot) Coroutines.launchBlocking(EmptyContext.INSTANCE, block);
    }
}
