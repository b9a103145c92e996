/*
 * Runs one of many deferred actions chosen by the kind code given at construction, applied to the
 * target object. The target's runtime type must match the cast for its kind, or run throws
 * ClassCastException. Most kinds forward to a static runPostedTask on a view or controller class.
 * A few carry their logic inline: lifecycle event dispatch, queue persistence, side sheet
 * settling, view detachment, keys map writing and an intent timeout.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.alvelia.stock.PortfolioChartView;
import com.alvelia.stock.PortfolioStockListViewController;
import com.alvelia.stock.PortfolioTabChartView;
import com.alvelia.stock.PortfolioTabDonutHorizonView;
import com.alvelia.stock.PortfolioTransactionListViewController;
import com.alvelia.stock.SearchPanel;
import com.alvelia.stock.SiteViewController;
import com.alvelia.stock.StockChartView;
import com.alvelia.stock.StockComparisonChartView;
import com.alvelia.stock.StockComparisonTabChartView;
import com.alvelia.stock.StockQuoteDetailViewController;
import com.alvelia.stock.StockTabChartView;
import com.alvelia.stock.StockTransactionListViewController;
import com.alvelia.stock.SubscriptionViewController;
import com.alvelia.stock.TabChartView;
import com.alvelia.stock.TableViewController;
import com.alvelia.stock.TableViewController$applyRestoredScrollPosition$1;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
   /**
    * Selects the branch in run; values not listed there fall to the default branch.
    */
   public final int kind;
   public final Object target;

   public DispatchRunnable(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((com.mbridge.msdk.config.component.common.network.d)this.target).b();
         break;
      case 1:
         PortfolioChartView.runPostedTask((PortfolioChartView)this.target);
         break;
      case 2:
         PortfolioStockListViewController.runPostedTask((PortfolioStockListViewController)this.target);
         break;
      case 3:
         PortfolioTabChartView.runPostedTask((PortfolioTabChartView)this.target);
         break;
      case 4:
         PortfolioTabDonutHorizonView.runPostedTask((PortfolioTabDonutHorizonView)this.target);
         break;
      case 5:
         PortfolioTransactionListViewController.runPostedTask((PortfolioTransactionListViewController)this.target);
         break;
      case 6: {
         // Pause must precede stop: ON_PAUSE is sent when no activity is resumed, and ON_STOP only
         // when none is started and a pause was already sent. With both counts 0 both events fire,
         // while resumed 1 and started 0 sends stop only if pauseSent was set earlier.
         AppLifecycleTracker tracker = (AppLifecycleTracker)this.target;
         LifecycleEventRegistry registry = tracker.registry;
         if (tracker.resumedCount == 0) {
            tracker.pauseSent = true;
            registry.handleEvent(LifecycleEventType.ON_PAUSE);
         }

         if (tracker.startedCount == 0 && tracker.pauseSent) {
            registry.handleEvent(LifecycleEventType.ON_STOP);
            tracker.stopSent = true;
         }
         break;
      }
      case 7:
         ((ScheduledWork)this.target).perform();
         break;
      case 8:
         SearchPanel.runPostedTask((SearchPanel)this.target);
         break;
      case 9: {
         PersistedQueue persisted = (PersistedQueue)this.target;
         // Locking the queue keeps it from changing while it is iterated. Each item is followed by
         // the separator in third, so ["a","b"] with "," is saved as "a,b," and an empty queue
         // saves "".
         synchronized((ArrayDeque)persisted.queue) {
            SharedPreferences.Editor editor = ((SharedPreferences)persisted.first).edit();
            String key = (String)persisted.second;
            StringBuilder builder = new StringBuilder();
            for (String item : (ArrayDeque<String>)persisted.queue) {
               builder.append(item);
               builder.append((String)persisted.third);
            }
            // commit writes synchronously on the thread running this task.
            editor.putString(key, builder.toString()).commit();
         }
         break;
      }
      case 10: {
         SettlingTracker tracker = (SettlingTracker)this.target;
         // Cleared first so a new settling step can be posted. While the drag helper reports more
         // settling, the tracker continues toward the target state. Otherwise, when behavior.h is
         // 2, the target state is passed to behavior.w.
         tracker.settlingPosted = false;
         SideSheetBehavior behavior = (SideSheetBehavior)tracker.behavior;
         DragHelper dragHelper = behavior.i;
         if (dragHelper != null && dragHelper.continueSettling()) {
            tracker.continueSettlingToState(tracker.targetState);
         } else if (behavior.h == 2) {
            behavior.w(tracker.targetState);
         }
         break;
      }
      case 11:
         SiteViewController.runPostedTask((SiteViewController)this.target);
         break;
      case 12:
         StockChartView.runPostedTask((StockChartView)this.target);
         break;
      case 13:
         StockComparisonChartView.runPostedTask((StockComparisonChartView)this.target);
         break;
      case 14:
         StockComparisonTabChartView.runPostedTask((StockComparisonTabChartView)this.target);
         break;
      case 15:
         StockQuoteDetailViewController.runPostedTask((StockQuoteDetailViewController)this.target);
         break;
      case 16:
         StockTabChartView.runPostedTask((StockTabChartView)this.target);
         break;
      case 17:
         StockTransactionListViewController.runPostedTask((StockTransactionListViewController)this.target);
         break;
      case 18:
         ((PostedCallback)this.target).onPostedRun();
         break;
      case 19:
         SubscriptionViewController.runPostedTask((SubscriptionViewController)this.target);
         break;
      case 20: {
         // Detaches the view from its parent when that parent is a ViewGroup. A view with no
         // parent is left as is.
         View view = ((DetachableView)this.target).view;
         ViewParent parent = view.getParent();
         if (parent instanceof ViewGroup) {
            ((ViewGroup)parent).removeView(view);
         }
         break;
      }
      case 21:
         TabChartView.runPostedTask((TabChartView)this.target);
         break;
      case 22:
         TableViewController$applyRestoredScrollPosition$1.a((TableViewController)this.target);
         break;
      case 23:
         ((TextInputLayout)this.target).e.requestLayout();
         break;
      case 24: {
         KeysMapWriter writer = (KeysMapWriter)this.target;
         Map snapshot = null;
         ((AtomicReference)writer.pendingTask).set(null);
         synchronized(writer) {
            // Only a marked (changed) map is copied. The copy is taken under the map's lock, then
            // the mark is cleared with the same reference kept, and an unmarked map writes
            // nothing.
            if (((AtomicMarkableReference)writer.keysRef).isMarked()) {
               KeyValueMap keys = (KeyValueMap)((AtomicMarkableReference)writer.keysRef).getReference();
               synchronized(keys) {
                  snapshot = Collections.unmodifiableMap(new HashMap<>(keys.entries));
               }
               AtomicMarkableReference keysRef = (AtomicMarkableReference)writer.keysRef;
               keysRef.set((KeyValueMap)keysRef.getReference(), false);
            }
         }

         // The write happens outside both locks, using the immutable snapshot.
         if (snapshot != null) {
            MetadataSession session = (MetadataSession)writer.owner;
            ((KeyDataStore)session.store).writeKeyData((String)session.sessionId, snapshot, writer.internal);
         }
         break;
      }
      case 25:
         ((ads_mobile_sdk.sa)this.target).onSuccess(new StatusResult(8));
         break;
      case 26: {
         IntentRequest request = (IntentRequest)this.target;
         // Logs the timeout, then completes the request with null. trySetResult does not throw if
         // the request already completed.
         Log.w("FirebaseMessaging",
               "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
         request.completion.trySetResult(null);
         break;
      }
      case 27: {
         // Puts a new IndexedTask for this operation, with code 21, on the operation's own work
         // queue.
         QueuedOperation operation = (QueuedOperation)this.target;
         ((WorkQueue)operation.queue).enqueue(new IndexedTask(operation, 21));
         break;
      }
      case 28:
         com.mbridge.msdk.config.component.common.file.a.l((String)this.target);
         break;
      // Handles kind 29 and any other unlisted code.
      default:
         com.mbridge.msdk.config.component.info.provider.subprovider.a.a((com.mbridge.msdk.config.component.info.provider.subprovider.a)this.target);
      }

   }
}
