/*
 * Packs thirty different callbacks into one one-argument function. The constructor stores a case
 * index and two captured objects. When the callback fires, invoke casts those objects and the
 * runtime argument to the types that case expects. Most cases forward straight to a static or
 * companion handler on a screen, sync or session class. Cases 5, 6, 12, 15, 16, 21 and 25 do their
 * work inline. The index never changes after construction, so each index must be paired with
 * captures of the matching types, or the casts throw ClassCastException when the callback runs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.alvelia.stock.AiUtil;
import com.alvelia.stock.AlertAddViewController;
import com.alvelia.stock.AssetSync;
import com.alvelia.stock.CategorySelectViewController;
import com.alvelia.stock.CommodityFutureListViewController;
import com.alvelia.stock.CpiViewController;
import com.alvelia.stock.CryptoListViewController;
import com.alvelia.stock.DatabaseSync;
import com.alvelia.stock.DispatchGroup;
import com.alvelia.stock.EventCategory;
import com.alvelia.stock.FinabaseSession;
import com.alvelia.stock.FutureListViewController;
import com.alvelia.stock.IncomeFlowSection;
import com.alvelia.stock.IncomeFlowView;
import com.alvelia.stock.LayoutRender;
import com.alvelia.stock.MortgageRateViewController;
import com.alvelia.stock.NoteworthyStockListViewController;
import com.alvelia.stock.PortfolioComparisonViewController;
import com.alvelia.stock.PortfolioStockListViewController;
import com.alvelia.stock.SentimentTrendingStockQuoteGroupListViewController;
import com.alvelia.stock.StockAiRewardGate;
import com.alvelia.stock.StockAlert;
import com.alvelia.stock.StockComparisonPdf;
import com.alvelia.stock.StockComparisonStockQuoteListViewController;
import com.alvelia.stock.StockQuote;
import com.alvelia.stock.StockQuoteGroup;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CallbackDispatcher2 implements OneArgFunction {
    /**
     * Chooses the branch in invoke: 0 to 28 select a listed case, and any other value, negative
     * included, falls through to the last handler.
     */
    public final int index;
    /**
     * Captured at construction and cast per case. The same slot holds a Map in case 0, a view
     * controller in case 2 and a String in case 19.
     */
    public final Object first;
    public final Object second;

    public CallbackDispatcher2(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        // The value delivered when the callback fires. Each case casts it differently, for example
        // a Map in case 0, a Boolean sync result in cases 3, 4 and 11, and a List of rows in the
        // list-loading cases.
        Object value = argument;
        switch (this.index) {
            case 0:
                return AiUtil.Companion.processResponseMap((Map) this.first, (Function2) this.second, (Map) value);
            case 1:
                return AiUtil.Companion.dispatchResponseMap((OneArgFunction) this.first, (OneArgFunction) this.second, (Map) value);
            case 2:
                return AlertAddViewController.onNoteEdited((StockAlert) this.first, (AlertAddViewController) this.second, (String) value);
            case 3:
                return AssetSync.Companion.upSyncAssetFileCallback((AssetSync) this.first, (ZeroArgFunction) this.second, (Boolean) value);
            case 4:
                return AssetSync.Companion.startUpSyncCallback((AssetSync) this.first, (DispatchGroup) this.second, (Boolean) value);
            case 5:
                IdpResponse response = (IdpResponse) this.first;
                AuthMethodPickerActivity pickerActivity = (AuthMethodPickerActivity) this.second;
                PendingCredential credential = (PendingCredential) value;
                int pickerState = AuthMethodPickerActivity.h;
                // Passes the captured response and the pending credential on to
                // KickoffActivity.e.i before the picker screen is finished.
                KickoffActivity.e.i(response, credential);
                pickerActivity.finish();
                return Unit.INSTANCE;
            case 6:
                SignInData signInData = (SignInData) this.first;
                AuthMethodPickerActivity googlePickerActivity = (AuthMethodPickerActivity) this.second;
                PendingCredential googleCredential = (PendingCredential) value;
                int googlePickerState = AuthMethodPickerActivity.h;
                // Builds a fresh response for a google.com provider user, taking the email from
                // the "email" entry of the sign-in extras Bundle. The sign-in token is set on the
                // builder before build is called. It then does the same hand-off and finish as
                // case 5.
                ProviderUser user = new ProviderUser("google.com", ((Bundle) signInData.extras).getString("email"), null, null, null);
                ResponseBuilder builder = new ResponseBuilder(user);
                builder.token = signInData.token;
                IdpResponse googleResponse = builder.build();
                KickoffActivity.e.i(googleResponse, googleCredential);
                googlePickerActivity.finish();
                return Unit.INSTANCE;
            case 7:
                return CategorySelectViewController.invokeCategoryToggled((CategorySelectViewController) this.first, (EventCategory) this.second, (EventCategory) value);
            case 8:
                return CommodityFutureListViewController.forwardLoadStockQuoteGroupList((CommodityFutureListViewController) this.first, (ZeroArgFunction) this.second, (List) value);
            case 9:
                return CpiViewController.buildChartDrawing((CpiViewController) this.first, (StockQuote) this.second, (List) value);
            case 10:
                return CryptoListViewController.forwardLoadStockQuoteGroupList((CryptoListViewController) this.first, (ZeroArgFunction) this.second, (List) value);
            case 11:
                return DatabaseSync.Companion.syncCompletedCallback((ScopeContext) this.first, (DispatchGroup) this.second, (Boolean) value);
            case 12:
                ObserverHost host = (ObserverHost) this.first;
                HostObserver hostObserver = (HostObserver) this.second;
                ObservedTarget target = (ObservedTarget) value;
                // getClass is called only for its null check: a null target throws
                // NullPointerException before anything is registered in the host's registry.
                target.getClass();
                host.registry.register(target, hostObserver);
                return Unit.INSTANCE;
            case 13:
                return FinabaseSession.onSharedRefreshComplete((FinabaseSession) this.first, (PendingRefresh) this.second, (Throwable) value);
            case 14:
                return FutureListViewController.forwardLoadStockQuoteGroupList((FutureListViewController) this.first, (ZeroArgFunction) this.second, (List) value);
            case 15:
                Message2 message = (Message2) this.first;
                TaskRunnable task = (TaskRunnable) this.second;
                Throwable error = (Throwable) value;
                // The Throwable is never read, so the task is removed from the message's handler
                // both for a failure and for a null error.
                message.handler.removeCallbacks(task);
                return Unit.INSTANCE;
            case 16:
                EntryWriter writer = (EntryWriter) this.first;
                String key = (String) this.second;
                EntryBuilder entryBuilder = (EntryBuilder) value;
                // The key is put into the builder under EntryWriter.ENTRY_KEY before the write, so
                // the written entry carries it. Unlike the other cases, this one returns null
                // rather than Unit.
                entryBuilder.put(EntryWriter.ENTRY_KEY, key);
                writer.writeEntry(entryBuilder, key);
                return null;
            case 17:
                return IncomeFlowSection.loadSymbolCallback((IncomeFlowSection) this.first, (String) this.second, (IncomeFlowView) value);
            case 18:
                return IncomeFlowSection.selectSplitAt((ArrayList) this.first, (IncomeFlowSection) this.second, (Integer) value);
            case 19:
                return LayoutRender.Companion.saveCachedBitmap((String) this.first, (DispatchGroup) this.second, (Bitmap) value);
            case 20:
                return MortgageRateViewController.buildChartDrawing((MortgageRateViewController) this.first, (StockQuote) this.second, (List) value);
            case 21:
                CancellableJob job = (CoroutineJob) this.first;
                ProducerChannel channel = (ProducerChannel) this.second;
                ScopeHandle scope = (ScopeHandle) value;
                // The job is cancelled with no cause first, then the scope is offered to the
                // channel through trySend, whose result is dropped.
                job.cancel(null);
                channel.trySend_JP2dKIU(scope);
                return Unit.INSTANCE;
            case 22:
                return NoteworthyStockListViewController.forwardLoadStockQuoteGroupList((NoteworthyStockListViewController) this.first, (ZeroArgFunction) this.second, (List) value);
            case 23:
                return PortfolioComparisonViewController.onStockComparisonPdfGenerated((StockComparisonPdf) this.first, (PortfolioComparisonViewController) this.second, (String) value);
            case 24:
                return PortfolioStockListViewController.summaryPortfolioChartClickedLoadChartDataListBlock((PortfolioStockListViewController) this.first, (OneArgFunction) this.second, (List) value);
            case 25:
                ObserverOwner owner = (ObserverOwner) this.first;
                OwnerObserver ownerObserver = (OwnerObserver) this.second;
                ObservedTarget ownerTarget = (ObservedTarget) value;
                // Same null check and registration as case 12, but for an ObserverOwner and its
                // observer.
                ownerTarget.getClass();
                owner.registry.register(ownerTarget, ownerObserver);
                return Unit.INSTANCE;
            case 26:
                return SentimentTrendingStockQuoteGroupListViewController.onStockQuoteGroupDataLoaded((SentimentTrendingStockQuoteGroupListViewController) this.first, (ZeroArgFunction) this.second, (Map) value);
            case 27:
                return StockAiRewardGate.sendApiRequest((String) this.first, (Function2) this.second, (Map) value);
            case 28:
                return StockComparisonPdf.storeChartDrawings((StockComparisonPdf) this.first, (ZeroArgFunction) this.second, (List) value);
            default:
                // Handles index 29 and also any index outside 0 to 28.
                return StockComparisonStockQuoteListViewController.processAddedQuote((StockComparisonStockQuoteListViewController) this.first, (StockQuoteGroup) this.second, (StockQuote) value);
        }
    }
}
