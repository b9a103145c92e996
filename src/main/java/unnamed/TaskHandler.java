/*
 * An Android Handler whose behaviour is chosen by kind at construction, with target holding the
 * object it acts on. Kind 1 runs an image dispatcher: it submits and cancels requests, caches
 * finished hunters, retries or fails them, flushes result batches to the callback handler, sets
 * the thread count from the network, and pauses or resumes work by tag. Kind 3 updates load
 * statistics. Kind 2 delivers queued broadcasts to registered receivers. Kind 0 forwards dialog
 * clicks and dismissals. Any other kind passes the message to a MessageSink. All of this runs on
 * the looper given to the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.LruCache;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Future;

public final class TaskHandler extends Handler
{
    /**
     * Chooses the branch of handleMessage. The no-argument constructor sets 0.
     */
    public final int kind;
    /**
     * The object acted on, cast per kind: an ImageDispatcher for 1, a RemoteLogger for 2,
     * LoaderStats for 3, a WeakReference to the dialog for 0's click path, and a MessageSink for
     * any other kind.
     */
    public Object target;

    /**
     * Both three-argument constructors do the same work; they only take the looper and target in
     * opposite order.
     */
    public TaskHandler(final Looper looper, final Object target, final int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleMessage(final Message message) {
        final int kind = this.kind;
        switch (kind) {
            case 1: {
                // Dispatcher codes: 1 submits, 2 cancels, 4 completes, 5 retries or fails, 6
                // fails, 7 flushes the batch, 9 reacts to a network change, 10 only null-checks,
                // 11 pauses a tag and 12 resumes it.
                final ImageDispatcher dispatcher = (ImageDispatcher)this.target;
                switch (message.what) {
                    case 1:
                        // A fresh submit passes true as the second argument, while actions
                        // replayed after a network change pass false.
                        dispatcher.performSubmit((ImageAction)message.obj, true);
                        break;
                    case 2: {
                        final ImageAction action = (ImageAction)message.obj;
                        dispatcher.getClass();
                        final LinkedHashMap hunterMap = dispatcher.hunterMap;
                        final String key = action.key;
                        // After the action is detached, its hunter leaves hunterMap only if cancel
                        // returns true. Otherwise it stays in the map.
                        final ImageHunter hunter = (ImageHunter)hunterMap.get(key);
                        if (hunter != null) {
                            hunter.detach(action);
                            if (hunter.cancel()) {
                                hunterMap.remove(key);
                            }
                        }
                        // The action is also dropped from the paused and failed maps, so a later
                        // resume (code 12) or reconnect (code 9) will not resubmit it. The paused
                        // map is only touched if the action's tag is currently paused.
                        if (dispatcher.pausedTags.contains(action.tag)) {
                            dispatcher.pausedActions.remove(action.getTarget());
                        }
                        dispatcher.failedActions.remove(action.getTarget());
                        break;
                    }
                    case 4: {
                        final ImageHunter hunter = (ImageHunter)message.obj;
                        dispatcher.getClass();
                        hunter.getClass();
                        final String key = hunter.key;
                        final MemoryCacheHolder cache = dispatcher.cache;
                        final Bitmap bitmap = hunter.result;
                        final LruCache lruCache = (BitmapLruCache)cache.lruCache;
                        // If the key or the bitmap is null, the failure is reported and nothing
                        // else happens: the hunter is neither removed from hunterMap nor batched.
                        if (key != null && bitmap != null) {
                            final StringBuilder builder = ImageUtils.keyBuilder;
                            // The byte count is compared directly with maxSize(). A larger bitmap
                            // is not stored, and any older entry under the same key is removed.
                            // Otherwise it is stored as a BitmapEntry that carries its byte count.
                            final int byteCount = bitmap.getAllocationByteCount();
                            if (byteCount >= 0) {
                                if (byteCount > lruCache.maxSize()) {
                                    lruCache.remove(key);
                                }
                                else {
                                    lruCache.put(key, new BitmapEntry(bitmap, byteCount));
                                }
                                // In both branches the finished hunter leaves hunterMap and joins
                                // the batch that code 7 later flushes.
                                dispatcher.hunterMap.remove(key);
                                dispatcher.addToBatch(hunter);
                                hunter.loader.getClass();
                                break;
                            }
                            ValueErrorReporter.report(bitmap, "Negative size: ");
                            break;
                        }
                        ErrorReporter.report("key == null || bitmap == null");
                        break;
                    }
                    case 5: {
                        final ImageHunter hunter = (ImageHunter)message.obj;
                        dispatcher.getClass();
                        final WeakHashMap failedActions = dispatcher.failedActions;
                        final boolean scansNetworkChanges = dispatcher.scansNetworkChanges;
                        final LoaderExecutorService service = dispatcher.service;
                        final Future future = hunter.future;
                        final RequestHandler requestHandler = hunter.requestHandler;
                        // A cancelled future ends handling here, with no retry and no error
                        // reported.
                        if (future != null && future.isCancelled()) {
                            break;
                        }
                        // With the executor shut down the hunter cannot be resubmitted, so it
                        // fails at once and no replay is planned.
                        if (service.isShutdown()) {
                            dispatcher.performError(hunter, false);
                            break;
                        }
                        NetworkInfo activeNetworkInfo = null;
                        // The active network is only looked up when network scanning is on.
                        // Otherwise null is passed to shouldRetry.
                        if (scansNetworkChanges) {
                            final Context context = dispatcher.context;
                            final StringBuilder builder = ImageUtils.keyBuilder;
                            activeNetworkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
                        }
                        final int retryCount = hunter.retryCount;
                        boolean shouldRetry;
                        // Each retry uses up one unit of retryCount, and at zero the request
                        // handler is not even asked. For example, a count of 2 allows at most two
                        // resubmissions.
                        if (retryCount > 0) {
                            hunter.retryCount = retryCount - 1;
                            shouldRetry = requestHandler.shouldRetry(activeNetworkInfo);
                        }
                        else {
                            shouldRetry = false;
                        }
                        if (shouldRetry) {
                            hunter.loader.getClass();
                            // After a RetryableLoadException, bit 1 is set in networkPolicy. The
                            // hunter is then resubmitted and its new future stored, so a later
                            // cancel check sees the current one.
                            if (hunter.exception instanceof RetryableLoadException) {
                                hunter.networkPolicy |= 1;
                            }
                            hunter.future = service.submit(hunter);
                            break;
                        }
                        boolean willReplay;
                        // Replay is only planned when network scanning is on and the handler is a
                        // NetworkRequestHandler. Failures from any other handler are final.
                        if (scansNetworkChanges) {
                            requestHandler.getClass();
                            willReplay = requestHandler instanceof NetworkRequestHandler;
                        }
                        else {
                            willReplay = false;
                        }
                        dispatcher.performError(hunter, willReplay);
                        if (willReplay) {
                            // keep the failed actions so they are replayed once the network is back
                            final ImageAction action = hunter.action;
                            // The main action and each extra action with a non-null target are
                            // marked willReplay and stored by target. Since the map is keyed by
                            // target, a later failure on the same target replaces the earlier
                            // entry.
                            if (action != null) {
                                final Object actionTarget = action.getTarget();
                                if (actionTarget != null) {
                                    action.willReplay = true;
                                    failedActions.put(actionTarget, action);
                                }
                            }
                            final ArrayList actions = hunter.actions;
                            if (actions != null) {
                                for (int size = actions.size(), i = 0; i < size; ++i) {
                                    final ImageAction other = (ImageAction)actions.get(i);
                                    final Object otherTarget = other.getTarget();
                                    if (otherTarget != null) {
                                        other.willReplay = true;
                                        failedActions.put(otherTarget, other);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 6:
                        dispatcher.performError((ImageHunter)message.obj, false);
                        break;
                    case 7: {
                        dispatcher.getClass();
                        final ArrayList batch = dispatcher.batch;
                        // The batch is copied and cleared before sending, so the callback handler
                        // gets its own list and new completions start a fresh batch. A message is
                        // sent even when the copy is empty.
                        final ArrayList copy = new ArrayList(batch);
                        batch.clear();
                        final Handler handler = dispatcher.callbackHandler;
                        handler.sendMessage(handler.obtainMessage(8, copy));
                        if (copy.isEmpty()) {
                            break;
                        }
                        ((ImageHunter)copy.get(0)).loader.getClass();
                        break;
                    }
                    case 9: {
                        final NetworkInfo info = (NetworkInfo)message.obj;
                        final LoaderExecutorService service = dispatcher.service;
                        final WeakHashMap failedActions = dispatcher.failedActions;
                        adjustThreads: {
                            // With no executor service the thread count is left alone, but failed
                            // actions can still be replayed below.
                            if (service != null) {
                                if (info != null && info.isConnectedOrConnecting()) {
                                    // Types 1, 6 and 9 get 4 threads and type 0 is split by
                                    // subtype. Any other connected type, like a missing or
                                    // not-yet-connecting network, gets 3.
                                    switch (info.getType()) {
                                        default: {
                                            service.setThreadCount(3);
                                            break adjustThreads;
                                        }
                                        case 1:
                                        case 6:
                                        case 9: {
                                            service.setThreadCount(4);
                                            break adjustThreads;
                                        }
                                        case 0: {
                                            // Subtypes 1 and 2 get 1 thread, subtypes 3 to 6 and
                                            // 12 get 2, and subtypes 13 to 15 and all others get
                                            // 3.
                                            switch (info.getSubtype()) {
                                                case 3:
                                                case 4:
                                                case 5:
                                                case 6:
                                                case 12: {
                                                    service.setThreadCount(2);
                                                    break adjustThreads;
                                                }
                                                case 1:
                                                case 2: {
                                                    service.setThreadCount(1);
                                                    break adjustThreads;
                                                }
                                                case 13:
                                                case 14:
                                                case 15: {
                                                    service.setThreadCount(3);
                                                    break adjustThreads;
                                                }
                                                default: {
                                                    service.setThreadCount(3);
                                                    break adjustThreads;
                                                }
                                            }
                                        }
                                    }
                                }
                                else {
                                    service.setThreadCount(3);
                                }
                            }
                        }
                        // Failed actions are only resubmitted on a full connection, not while
                        // connecting. Each one is removed through the iterator as it is
                        // resubmitted, so the map is empty when the loop ends.
                        if (info != null && info.isConnected() && !failedActions.isEmpty()) {
                            final Iterator iterator = failedActions.values().iterator();
                            while (iterator.hasNext()) {
                                final ImageAction action = (ImageAction)iterator.next();
                                iterator.remove();
                                final ImageLoader loader = action.loader;
                                dispatcher.performSubmit(action, false);
                            }
                        }
                        break;
                    }
                    case 10:
                        dispatcher.getClass();
                        break;
                    case 11: {
                        final Object tag = message.obj;
                        final Set pausedTags = dispatcher.pausedTags;
                        final WeakHashMap pausedActions = dispatcher.pausedActions;
                        // Pausing a tag that is already paused does nothing, because Set.add
                        // returns false for the duplicate.
                        if (!pausedTags.add(tag)) {
                            break;
                        }
                        final Iterator iterator = dispatcher.hunterMap.values().iterator();
                        while (iterator.hasNext()) {
                            final ImageHunter hunter = (ImageHunter)iterator.next();
                            hunter.loader.getClass();
                            final ImageAction action = hunter.action;
                            final ArrayList actions = hunter.actions;
                            boolean hasActions;
                            if (actions != null && !actions.isEmpty()) {
                                hasActions = true;
                            }
                            else {
                                hasActions = false;
                            }
                            // Hunters with no attached actions are skipped and left in the map.
                            if (action == null && !hasActions) {
                                continue;
                            }
                            if (action != null && action.tag.equals(tag)) {
                                hunter.detach(action);
                                pausedActions.put(action.getTarget(), action);
                            }
                            if (hasActions) {
                                // The extra actions are walked from the end, so the loop still
                                // visits every entry if detach removes items from the same list.
                                for (int i = actions.size() - 1; i >= 0; --i) {
                                    final ImageAction other = (ImageAction)actions.get(i);
                                    if (other.tag.equals(tag)) {
                                        hunter.detach(other);
                                        pausedActions.put(other.getTarget(), other);
                                    }
                                }
                            }
                            // Every hunter that had actions is asked to cancel, even if none of
                            // them matched the tag, and it is removed from hunterMap only when
                            // cancel returns true.
                            if (hunter.cancel()) {
                                iterator.remove();
                            }
                        }
                        break;
                    }
                    case 12: {
                        final Object tag = message.obj;
                        // Resuming a tag that is not paused does nothing.
                        if (!dispatcher.pausedTags.remove(tag)) {
                            break;
                        }
                        ArrayList list = null;
                        final Iterator iterator = dispatcher.pausedActions.values().iterator();
                        while (iterator.hasNext()) {
                            final ImageAction action = (ImageAction)iterator.next();
                            // Matching paused actions are moved into one list. The list is created
                            // on first match, so nothing is sent when none match; otherwise it
                            // goes to the callback handler as code 13.
                            if (action.tag.equals(tag)) {
                                if (list == null) {
                                    list = new ArrayList();
                                }
                                list.add(action);
                                iterator.remove();
                            }
                        }
                        if (list != null) {
                            final Handler handler = dispatcher.callbackHandler;
                            handler.sendMessage(handler.obtainMessage(13, list));
                        }
                        break;
                    }
                    default: {
                        // An unknown code is wrapped in an UnhandledMessageTask and posted to the
                        // main handler, not handled on this thread.
                        ImageLoader.mainHandler.post(new UnhandledMessageTask(message, 0));
                        break;
                    }
                }
                return;
            }
            case 3: {
                // Codes 0 and 1 count cache hits and misses. Codes 2, 3 and 4 add a size to a
                // running total and recompute the average; for example, downloads of 100, 200 and
                // 300 give a total of 600 and an average of 200.
                final LoaderStats stats = (LoaderStats)this.target;
                switch (message.what) {
                    case 4: {
                        // The download size arrives boxed in obj, while the bitmap sizes for codes
                        // 2 and 3 come from arg1, an int widened to long.
                        final Long size = (Long)message.obj;
                        ++stats.downloadCount;
                        stats.averageDownloadSize = (stats.totalDownloadSize += size) / stats.downloadCount;
                        break;
                    }
                    case 3: {
                        final long size = message.arg1;
                        ++stats.transformedBitmapCount;
                        stats.averageTransformedBitmapSize = (stats.totalTransformedBitmapSize += size) / stats.transformedBitmapCount;
                        break;
                    }
                    case 2: {
                        final long size = message.arg1;
                        ++stats.originalBitmapCount;
                        stats.averageOriginalBitmapSize = (stats.totalOriginalBitmapSize += size) / stats.originalBitmapCount;
                        break;
                    }
                    case 1: {
                        ++stats.cacheMisses;
                        break;
                    }
                    case 0: {
                        ++stats.cacheHits;
                        break;
                    }
                    default: {
                        ImageLoader.mainHandler.post(new UnhandledMessageTask(message, 1));
                        break;
                    }
                }
                break;
            }
            default: {
                // The message is null-checked before it is passed on.
                message.getClass();
                ((MessageSink)this.target).handle(message);
                break;
            }
            case 2: {
                // Only code 1 drains the queue. The loop repeats until the pending list is empty
                // and then returns, so super.handleMessage only runs for other codes.
                if (message.what == 1) {
                    final RemoteLogger remoteLogger = (RemoteLogger)this.target;
                    while (true) {
                        int size;
                        ValueHolder[] remoteCallbackList;
                        // Pending entries are copied out and cleared while the lock on queue is
                        // held, and receivers are called after it is released. Broadcasts queued
                        // during delivery are picked up on the next pass of the loop.
                        synchronized ((HashMap)remoteLogger.queue) {
                            size = ((ArrayList)remoteLogger.third).size();
                            if (size <= 0) {
                                return;
                            }
                            remoteCallbackList = new ValueHolder[size];
                            ((ArrayList)remoteLogger.third).toArray(remoteCallbackList);
                            ((ArrayList)remoteLogger.third).clear();
                        }
                        for (int i = 0; i < size; ++i) {
                            final ValueHolder valueHolder = remoteCallbackList[i];
                            final int receiverCount = ((ArrayList)valueHolder.second).size();
                            for (int j = 0; j < receiverCount; ++j) {
                                final ReceiverRecord record = (ReceiverRecord)((ArrayList)valueHolder.second).get(j);
                                // Records marked dead are skipped. Each live receiver gets
                                // onReceive with the logger's context and the queued intent.
                                if (!record.dead) {
                                    record.receiver.onReceive((Context)remoteLogger.first, (Intent)valueHolder.first);
                                }
                            }
                        }
                    }
                }
                super.handleMessage(message);
                break;
            }
            case 0: {
                switch (message.what) {
                    // Code 1 dismisses the dialog in obj. Codes -1, -2 and -3 call the click
                    // listener in obj with the dialog referenced by target and the code as the
                    // button. If the reference has been cleared, that dialog argument is null.
                    // Other codes are ignored.
                    default: {
                        return;
                    }
                    case 1: {
                        ((DialogInterface)message.obj).dismiss();
                        return;
                    }
                    case -3:
                    case -2:
                    case -1: {
                        ((DialogInterface.OnClickListener)message.obj).onClick((DialogInterface)((WeakReference)this.target).get(), message.what);
                        return;
                    }
                }
            }
        }
    }
    
    /**
     * Uses the current thread's looper, as the no-argument Handler constructor does. The kind is 0
     * and target stays null until it is assigned.
     */
    public TaskHandler() {
        this.kind = 0;
    }
    
    public TaskHandler(final Object target, final Looper looper, final int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }
}
