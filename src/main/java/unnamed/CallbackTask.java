/*
 * Packs a selector and four untyped values into one object so a call can run later through
 * ResultSupplier.invoke. Each typed constructor fixes the selector (0, 11 or 12), and the general
 * constructor accepts any value. invoke switches on kind, casts the four fields to the parameter
 * types of the chosen static action and returns that action's result. For kinds 0, 10, 11 and 12
 * the fields are passed in a different order from their field order, so each typed constructor
 * must place its arguments to match. Kind 3 and every kind outside 0–13 run their logic inline
 * instead of delegating. Because the casts happen only inside invoke, values of the wrong type
 * fail with ClassCastException when the task runs, not when it is built.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.work.impl.foreground.SystemForegroundService;

import com.alvelia.stock.AiFollowUpViewController;
import com.alvelia.stock.Backtesting;
import com.alvelia.stock.BacktestingStockListViewController;
import com.alvelia.stock.BaseViewController;
import com.alvelia.stock.CellPortfolioChangeDetailPie;
import com.alvelia.stock.CellPortfolioStock;
import com.alvelia.stock.CellStockFinancialItem;
import com.alvelia.stock.DispatchGroup;
import com.alvelia.stock.ItemViewHolder;
import com.alvelia.stock.MarketOverviewViewController;
import com.alvelia.stock.Portfolio;
import com.alvelia.stock.PortfolioListViewController;
import com.alvelia.stock.PortfolioStock;
import com.alvelia.stock.PortfolioStockListViewController;
import com.alvelia.stock.PortfolioUtil;
import com.alvelia.stock.StockChartRangeType;
import com.alvelia.stock.StockFinancialItem;
import com.alvelia.stock.StockFinancialViewController;
import com.alvelia.stock.StockNoteAiHelper;
import com.alvelia.stock.StockQuote;
import com.alvelia.stock.StockTabChartView;
import com.alvelia.stock.TableViewController;
import com.alvelia.stock.User;
import com.alvelia.stock.UserDataSyncCoordinator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.jvm.functions.Function1;

// Deferred call; kind selects which target receives the four stored values.
public final class CallbackTask implements ResultSupplier {
    /**
     * Chooses the branch in invoke. 0–13 select a specific case, and any other value falls through
     * to the foreground-work branch.
     */
    public final int kind;
    /**
     * The meaning of the four value fields depends on kind. For example, under kind 0, first is
     * text and third is a scroll position.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Sets kind 0 and stores secondText in second and the scroll position in third. Case 0 reads
     * them back as first, third, fourth, second, which restores this parameter order.
     */
    public CallbackTask(String text, TableViewController.TableScrollPosition tableScrollPosition, ResultHolder resultHolder, String secondText) {
        this.kind = 0;
        this.first = text;
        this.third = tableScrollPosition;
        this.fourth = resultHolder;
        this.second = secondText;
    }

    /**
     * Sets kind 11 and spreads the arguments over first, fourth, second and third. Case 11 passes
     * them back in exactly this constructor order.
     */
    public CallbackTask(StockQuote stockQuote, ResultHolder resultHolder, StockTabChartView chartView, List items) {
        this.kind = 11;
        this.first = stockQuote;
        this.fourth = resultHolder;
        this.second = chartView;
        this.third = items;
    }

    @Override
    public final Object invoke() {
        // For kinds that delegate, the result is whatever the selected static action returns.
        switch (kind) {
            case 0:
                // The field order first, third, fourth, second matches the constructor's parameter
                // order for kind 0.
                return AiFollowUpViewController.scrollFollowUpAction(
                            (String) this.first,
                            (TableViewController.TableScrollPosition) this.third,
                            (ResultHolder) this.fourth,
                            (String) this.second
                          );
            case 1:
                return BacktestingStockListViewController.loadStockQuoteAction(
                            (Backtesting) this.first,
                            (StockQuote) this.second,
                            (ArrayList) this.third,
                            (DispatchGroup) this.fourth
                          );
            case 2:
                return BaseViewController.recreateWithCarriedProperties(
                            (Class) this.first,
                            (CarriedProperty[]) this.second,
                            (TableViewController.TableScrollPosition) this.third,
                            (ArrayList) this.fourth
                          );
            // The result of effect.f.i is stored in effect.q and then tested. A null result logs
            // that no TransitionSeekController was created and sets effect.r. A non-null result
            // puts a TransitionCancelAction into the holder.
            case 3: {
                final androidx.fragment.app.g effect = (androidx.fragment.app.g) this.first;
                final ViewGroup viewGroup = (ViewGroup) this.second;
                final Object transition = this.third;
                final ResultHolder resultHolder = (ResultHolder) this.fourth;
                // Both outcomes of this case return the same unit value.
                UnitValue unit = UnitValue.INSTANCE;
                // Level 2 is android.util.Log.VERBOSE, which matches the Log.v calls it guards.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Attempting to create TransitionSeekController");
                }
                if ((effect.q = effect.f.i(viewGroup, transition)) == null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "TransitionSeekController was not created.");
                    }
                    effect.r = true;
                } else {
                    // The holder receives a cancel action only when a controller was obtained. In
                    // the other path the holder is left as it was.
                    resultHolder.value = new TransitionCancelAction(effect, transition, viewGroup);
                    if (FragmentManager.isLoggingEnabled(2)) {
                        androidx.fragment.app.g0 fromOperation = effect.d;
                        androidx.fragment.app.g0 toOperation = effect.e;
                        Log.v("FragmentManager", "Started executing operations from " + fromOperation + " to " + toOperation);
                    }
                }
                return unit;
            }
            // Cases 4 and 5 pass the fields in order to cellToggleExpandAction on two different
            // controller classes.
            case 4:
                return MarketOverviewViewController.cellToggleExpandAction(
                            (MarketOverviewViewController) this.first,
                            (CellPortfolioChangeDetailPie) this.second,
                            (Portfolio) this.third,
                            (ItemViewHolder) this.fourth
                          );
            case 5:
                return PortfolioListViewController.cellToggleExpandAction(
                            (PortfolioListViewController) this.first,
                            (CellPortfolioChangeDetailPie) this.second,
                            (Portfolio) this.third,
                            (ItemViewHolder) this.fourth
                          );
            case 6:
                return PortfolioStockListViewController.cellViewBindItemToggleBlock(
                            (PortfolioStockListViewController) this.first,
                            (CellPortfolioStock) this.second,
                            (PortfolioStock) this.third,
                            (ItemViewHolder) this.fourth
                          );
            case 7:
                return PortfolioUtil.Companion.loadChartDataAction(
                            (StockQuote) this.first,
                            (StockChartRangeType) this.second,
                            (List) this.third,
                            (DispatchGroup) this.fourth
                          );
            case 8:
                return PortfolioUtil.Companion.mergeListsAction(
                            (List) this.first,
                            (List) this.second,
                            (Function1) this.third,
                            (List) this.fourth
                          );
            case 9:
                return StockFinancialViewController.toggleCellExpandFromBind(
                            (StockFinancialViewController) this.first,
                            (CellStockFinancialItem) this.second,
                            (StockFinancialItem) this.third,
                            (ItemViewHolder) this.fourth
                          );
            // The controller held in third is passed as the first argument, followed by the two
            // strings and the callback.
            case 10:
                return StockNoteAiHelper.noteAiRequestAction(
                            (BaseViewController) this.third,
                            (String) this.first,
                            (String) this.second,
                            (Function1) this.fourth
                          );
            // The argument order first, fourth, second, third restores the parameter order of the
            // kind-11 constructor.
            case 11:
                return StockTabChartView.chartDataLoadedAction(
                            (StockQuote) this.first,
                            (ResultHolder) this.fourth,
                            (StockTabChartView) this.second,
                            (List) this.third
                          );
            // The scope in third goes first, matching how the kind-12 constructor stores it.
            case 12:
                return User.Companion.userRequestAction(
                            (ScopeContext) this.third,
                            (String) this.first,
                            (String) this.second,
                            (Function1) this.fourth
                          );
            case 13:
                return UserDataSyncCoordinator.countUnsentAction(
                            (UserDataSyncCoordinator) this.first,
                            (Set) this.second,
                            (Map) this.third,
                            (SerialSelectBlock) this.fourth
                          );
            // Treats the four values as a request to move a work item to the foreground. First it
            // looks up the work spec by the id's string form. If the spec is missing or already
            // finished, an error is reported and the notify intent is not sent. This branch always
            // returns null.
            default: {
                ForegroundUpdater updater = (ForegroundUpdater) this.first;
                UUID id = (UUID) this.second;
                ForegroundNotice foregroundNotice = (ForegroundNotice) this.third;
                Context context = (Context) this.fourth;
                String workSpecId = id.toString();
                WorkSpecEntry workSpec = updater.workSpecDao.getWorkSpec(workSpecId);
                // The processor is touched only for a spec that exists and is not in a finished
                // state.
                if (workSpec != null && !workSpec.state.isFinished()) {
                    WorkProcessor processor = updater.processor;
                    // Holding the processor lock makes the move of the runner from the enqueued
                    // map to the foreground map, and the wake-lock setup, a single step for other
                    // code using the same lock.
                    synchronized (processor.lock) {
                        StringBuilder message = new StringBuilder();
                        message.append("Moving WorkSpec (");
                        message.append(workSpecId);
                        message.append(") to the foreground");
                        WorkLogger.get().info(WorkProcessor.TAG, message.toString());
                        // Removing the runner from the enqueued map is also the test. If no runner
                        // was waiting, nothing is moved and no start intent is sent.
                        WorkerRunner runner = (WorkerRunner) processor.enqueuedWorkMap.remove(workSpecId);
                        if (runner != null) {
                            // The wake lock is created and acquired only when no foreground lock
                            // exists yet, so later moves reuse the one already held.
                            if (processor.foregroundLock == null) {
                                PowerManager.WakeLock wakeLock = WakeLockFactory.newWakeLock(processor.context);
                                processor.foregroundLock = wakeLock;
                                wakeLock.acquire();
                            }
                            processor.foregroundWorkMap.put(workSpecId, runner);
                            Intent startIntent = ForegroundDispatcher.createStartForegroundIntent(processor.context, WorkSpecIds.generationalId(runner.workSpec), foregroundNotice);
                            Context processorContext = processor.context;
                            // From API 26 on, Android requires startForegroundService for a
                            // service that will call startForeground. Older versions use plain
                            // startService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                ContextCompatHelper.startForegroundService(processorContext, startIntent);
                            } else {
                                processorContext.startService(startIntent);
                            }
                        }
                    }
                    // This runs after the lock is released and whether or not a runner was found.
                    // It sends SystemForegroundService an ACTION_NOTIFY intent carrying the
                    // notification, its id and service type, and the spec's id and generation.
                    GenerationalId generationalId = WorkSpecIds.generationalId(workSpec);
                    String tag = ForegroundDispatcher.TAG;
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundNotice.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundNotice.foregroundServiceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundNotice.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    intent.putExtra("KEY_GENERATION", generationalId.generation);
                    context.startService(intent);
                } else {
                    // Reached when the spec lookup returned null or the spec's state is finished.
                    ErrorHelper.reportError("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                return null;
            }
        }
    }

    /**
     * Parameter order matches field order, and kind comes last. For example, new CallbackTask(a,
     * b, c, d, 13) makes invoke call countUnsentAction(a, b, c, d).
     */
    public CallbackTask(Object first, Object second, Object third, Object fourth, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Sets kind 12 and puts the scope in third so that case 12 passes scope, firstText, secondText
     * and callback in the order they were given.
     */
    public CallbackTask(ScopeContext scope, String firstText, String secondText, Function1 callback) {
        this.kind = 12;
        this.third = scope;
        this.first = firstText;
        this.second = secondText;
        this.fourth = callback;
    }
}
