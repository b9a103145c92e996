/*
 * Bundles one of thirty callbacks into a single aj1 object: the constructor only stores a kind
 * code and two untyped operands, and invoke later switches on the kind, casts the operands to the
 * types that branch expects and returns whatever the chosen static method yields. Most branches
 * forward to a view controller or utility method in com.alvelia.stock, while kind 14 does its work
 * inline, building a map from alternative JSON names to the element indices of a descriptor.
 * Nothing is checked at construction, so the kind and the operand types must agree or invoke
 * fails.
 */
package unnamed;

import com.alvelia.stock.Article;
import com.alvelia.stock.CellTitleAdaptiveTextSelection;
import com.alvelia.stock.CellTitleTextAdaptiveView;
import com.alvelia.stock.Currency;
import com.alvelia.stock.CurrencyConversionListViewController;
import com.alvelia.stock.CurrencyEditViewController;
import com.alvelia.stock.CurrencyListViewController;
import com.alvelia.stock.EntityEditViewController;
import com.alvelia.stock.EtfSymbolGroupListViewController;
import com.alvelia.stock.FavoriteAction;
import com.alvelia.stock.HomeSelectViewController;
import com.alvelia.stock.HomeViewController;
import com.alvelia.stock.InAppPurchaseUtil;
import com.alvelia.stock.InAppPurchaseViewController;
import com.alvelia.stock.InappProduct;
import com.alvelia.stock.IndexGroupStockQuoteListViewController;
import com.alvelia.stock.IndexStockQuoteListViewController;
import com.alvelia.stock.InsiderTrading;
import com.alvelia.stock.InsiderTradingListViewController;
import com.alvelia.stock.LeaderboardViewController;
import com.alvelia.stock.MarketMoverViewController;
import com.alvelia.stock.MarketOverviewViewController;
import com.alvelia.stock.MenuViewController;
import com.alvelia.stock.MortgageRateViewController;
import com.alvelia.stock.MqttUtil;
import com.alvelia.stock.NewsArticle;
import com.alvelia.stock.NewsArticleListViewController;
import com.alvelia.stock.Note;
import com.alvelia.stock.NoteListViewController;
import com.alvelia.stock.NotificationUtil;
import com.alvelia.stock.PieDetailView;
import com.alvelia.stock.PlaygroundViewController;
import com.alvelia.stock.PopupDropdown;
import com.alvelia.stock.PopupItem;
import com.alvelia.stock.Portfolio;
import com.alvelia.stock.StockBoardView;
import com.alvelia.stock.StockQuote;
import com.alvelia.stock.TableItem;
import com.alvelia.stock.TableSection;
import com.alvelia.stock.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.internal.JsonException;

public final class ActionDispatcher implements aj1 {
    /**
     * Values 0 to 28 pick named cases; any other value, including negatives, falls through to the
     * default branch that calls PlaygroundViewController.s0.
     */
    public final int kind;
    /**
     * Which operand holds the controller varies by kind: in kinds 10, 11, 15, 17, 20, 24 and 25
     * the controller travels in arg and the item in target, the reverse of most other kinds.
     */
    public final Object target;
    public final Object arg;

    /**
     * Stores the operands without validation; a kind that does not match the operand types
     * surfaces only later, as a ClassCastException when invoke casts them.
     */
    public ActionDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final Object invoke() {
        // Each branch casts target and arg afresh on every call, so the same dispatcher can be
        // invoked repeatedly and makes a new static call each time.
        switch (this.kind) {
            case 0:
                // The List is cast raw, so its element type is not checked here.
                Object conversionListResult = CurrencyConversionListViewController.G0(
                        (CurrencyConversionListViewController) this.target, (List) this.arg);
                return conversionListResult;
            case 1:
                Object currencyEditResult =
                        CurrencyEditViewController.N0((CurrencyEditViewController) this.target, (Currency) this.arg);
                return currencyEditResult;
            case 2:
                Object currencyListResult =
                        CurrencyListViewController.C0((CurrencyListViewController) this.target, (Currency) this.arg);
                return currencyListResult;
            case 3:
                Object textSelectionResult = EntityEditViewController.I0((EntityEditViewController) this.target,
                        (CellTitleAdaptiveTextSelection) this.arg);
                return textSelectionResult;
            case 4:
                Object textViewResult = EntityEditViewController.K0(
                        (EntityEditViewController) this.target, (CellTitleTextAdaptiveView) this.arg);
                return textViewResult;
            case 5:
                Object symbolGroupResult = EtfSymbolGroupListViewController.B0(
                        (EtfSymbolGroupListViewController) this.target, (TableItem) this.arg);
                return symbolGroupResult;
            case 6:
                Object homeSelectResult = HomeSelectViewController.E0(
                        (HomeSelectViewController) this.target, (FavoriteAction) this.arg);
                return homeSelectResult;
            case 7:
                Object homeTextResult = HomeViewController.b1((HomeViewController) this.target, (String) this.arg);
                return homeTextResult;
            case 8:
                Object homeFavoriteResult =
                        HomeViewController.A0((HomeViewController) this.target, (FavoriteAction) this.arg);
                return homeFavoriteResult;
            case 9:
                // Kinds 9, 23 and 26 route through Companion objects of utility classes rather
                // than through view controllers.
                Object purchaseUtilResult = InAppPurchaseUtil.Companion.j(
                        (nb3) this.target, (String) this.arg);
                return purchaseUtilResult;
            case 10:
                Object purchaseViewResult = InAppPurchaseViewController.G0(
                        (InappProduct) this.target, (InAppPurchaseViewController) this.arg);
                return purchaseViewResult;
            case 11:
                Object indexGroupResult = IndexGroupStockQuoteListViewController.e1(
                        (TableSection) this.target, (IndexGroupStockQuoteListViewController) this.arg);
                return indexGroupResult;
            case 12:
                Object indexQuoteResult = IndexStockQuoteListViewController.e1(
                        (IndexStockQuoteListViewController) this.target, (PopupDropdown) this.arg);
                return indexQuoteResult;
            case 13:
                Object insiderTradingResult = InsiderTradingListViewController.D0(
                        (InsiderTradingListViewController) this.target, (InsiderTrading) this.arg);
                return insiderTradingResult;
            case 14:
                // Maps every alternative JSON name of the descriptor's elements to the element index
                cw3 descriptor = (cw3) this.target;
                // The descriptor supplies the element count, per-element annotations, element
                // names and its kind; the builder is only handed to z02.a before the scan starts.
                g02 builder = (g02) this.arg;
                // LinkedHashMap keeps names in the order they are registered: element by element,
                // and within an element in array order.
                Map result = new LinkedHashMap();
                z02.a(builder, descriptor);
                int elementCount = descriptor.e();
                // The loop index is the value stored for each name, so stored indices match
                // element positions in the descriptor.
                for (int i = 0; i < elementCount; i++) {
                    Iterable annotations = (Iterable) descriptor.g(i);
                    ArrayList namesAnnotations = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof y02) {
                            namesAnnotations.add(annotation);
                        }
                    }
                    // g90.M0 reduces the filtered annotations to a single candidate; a null result
                    // means the element has no y02 annotation and contributes no names.
                    y02 namesAnnotation = (y02) g90.M0(namesAnnotations);
                    if (namesAnnotation != null) {
                        String[] names = namesAnnotation.names();
                        // A null names array is skipped, and an empty one adds nothing.
                        if (names != null) {
                            for (String name : names) {
                                // The label only feeds the error message, choosing enum wording or
                                // property wording from the descriptor's kind.
                                String kindLabel = vv1.f(descriptor.k(), fw3.g) ? "enum value"
                                        : "property";
                                // The check covers names from earlier elements and earlier names
                                // of the same element: with names 'a' and 'b' on element 0 and 'b'
                                // on element 2, 'b' already maps to 0, so the second 'b' throws,
                                // quoting both element names and the descriptor.
                                if (result.containsKey(name)) {
                                    throw new JsonException("The suggested name '" + name + "' for " + kindLabel + ' ' + descriptor.f(i) + " is already one of the names for " + kindLabel + ' ' + descriptor.f(((Number) il2.p(result, name)).intValue()) + " in " + descriptor);
                                }
                                // Only names that passed the duplicate check reach this put, so no
                                // entry is ever overwritten.
                                result.put(name, Integer.valueOf(i));
                            }
                        }
                    }
                }
                // When no element supplies any name, the shared EmptyMap is returned instead of the
                // empty map built here.
                return result.isEmpty() ? EmptyMap.INSTANCE : result;
            case 15:
                // The User travels in target and the controller in arg, the opposite of the
                // neighbouring market mover cases 16 and 19.
                Object leaderboardResult = LeaderboardViewController.D0(
                        (User) this.target, (LeaderboardViewController) this.arg);
                return leaderboardResult;
            case 16:
                Object marketMoverTextResult = MarketMoverViewController.D0(
                        (MarketMoverViewController) this.target, (String) this.arg);
                return marketMoverTextResult;
            case 17:
                Object marketMoverItemResult = MarketMoverViewController.C0(
                        (TableItem) this.target, (MarketMoverViewController) this.arg);
                return marketMoverItemResult;
            case 18:
                Object overviewNoteResult = MarketOverviewViewController.F0(
                        (MarketOverviewViewController) this.target, (Note) this.arg);
                return overviewNoteResult;
            case 19:
                Object overviewQuoteResult = MarketOverviewViewController.U0(
                        (MarketOverviewViewController) this.target, (StockQuote) this.arg);
                return overviewQuoteResult;
            case 20:
                Object overviewArticleResult = MarketOverviewViewController.I0(
                        (Article) this.target, (MarketOverviewViewController) this.arg);
                return overviewArticleResult;
            case 21:
                Object menuResult = MenuViewController.l(
                        (MenuViewController) this.target, (PopupItem) this.arg);
                return menuResult;
            case 22:
                Object mortgageRateResult = MortgageRateViewController.E0(
                        (MortgageRateViewController) this.target, (StockQuote) this.arg);
                return mortgageRateResult;
            case 23:
                // The target is cast to bj1 and the arg to MqttUtil, and both go to the Companion
                // method unchanged.
                Object mqttResult = MqttUtil.Companion.b(
                        (bj1) this.target, (MqttUtil) this.arg);
                return mqttResult;
            case 24:
                Object newsResult = NewsArticleListViewController.D0(
                        (NewsArticle) this.target, (NewsArticleListViewController) this.arg);
                return newsResult;
            case 25:
                Object noteListResult =
                        NoteListViewController.B0((Note) this.target, (NoteListViewController) this.arg);
                return noteListResult;
            case 26:
                // The arg is itself an aj1, so another dispatcher or thunk can be passed in as the
                // callback.
                Object notificationResult = NotificationUtil.Companion.a(
                        (String) this.target, (aj1) this.arg);
                return notificationResult;
            case 27:
                Object pieDetailResult =
                        PieDetailView.j((PieDetailView) this.target, (Portfolio) this.arg);
                return pieDetailResult;
            case 28:
                Object playgroundPortfolioResult = PlaygroundViewController.u0(
                        (PlaygroundViewController) this.target, (Portfolio) this.arg);
                return playgroundPortfolioResult;
            default:
                // Reached by kind 29 and every other unlisted value; the ArrayList is passed raw
                // with no element-type check.
                Object playgroundBoardResult =
                        PlaygroundViewController.s0((ArrayList) this.target, (StockBoardView) this.arg);
                return playgroundBoardResult;
        }
    }
}
