/*
 * Defers one of 30 calls until invoke runs: kind selects the call, and target and argument are
 * cast to that call's two parameter types and passed in. Most kinds forward to a static method on
 * a view controller or utility companion and return its result unchanged, while kind 11 builds a
 * map of alternative JSON names inside invoke itself. Which field holds the controller depends on
 * the kind: in kinds 7, 8, 12, 14, 17, 18, 21 and 22 target is the selected item and argument the
 * controller, and elsewhere target usually holds the controller.
 */
package unnamed;

import com.alvelia.stock.Article;
import com.alvelia.stock.CellStockQuote;
import com.alvelia.stock.CellTitleAdaptiveTextSelection;
import com.alvelia.stock.CellTitleTextAdaptiveView;
import com.alvelia.stock.Currency;
import com.alvelia.stock.CurrencyListViewController;
import com.alvelia.stock.EntityEditViewController;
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
import com.alvelia.stock.PopupSelectViewController;
import com.alvelia.stock.Portfolio;
import com.alvelia.stock.StockBoardView;
import com.alvelia.stock.StockQuote;
import com.alvelia.stock.TableItem;
import com.alvelia.stock.TableSection;
import com.alvelia.stock.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.serialization.json.internal.JsonException;

public final class LambdaDispatcher implements ResultSupplier {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Nothing is checked here, so a non-null target or argument of the wrong type for its kind
     * fails with ClassCastException only when invoke runs.
     */
    public LambdaDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CurrencyListViewController.onCellSelected((CurrencyListViewController) this.target, (Currency) this.argument);
            case 1:
                return EntityEditViewController.scrollToSelectionCell((EntityEditViewController) this.target, (CellTitleAdaptiveTextSelection) this.argument);
            case 2:
                return EntityEditViewController.scrollToTextViewCell((EntityEditViewController) this.target, (CellTitleTextAdaptiveView) this.argument);
            case 3:
                return HomeSelectViewController.onFavoriteActionPicked((HomeSelectViewController) this.target, (FavoriteAction) this.argument);
            case 4:
                return HomeViewController.showEarningStockGroupList((HomeViewController) this.target, (String) this.argument);
            case 5:
                return HomeViewController.performFavoriteAction((HomeViewController) this.target, (FavoriteAction) this.argument);
            case 6:
                // Kind 6 is the only call whose target is a PurchaseClient; the product id string
                // goes in as the argument.
                return InAppPurchaseUtil.Companion.handleProductId((PurchaseClient) this.target, (String) this.argument);
            case 7:
                return InAppPurchaseViewController.onProductSelected((InappProduct) this.target, (InAppPurchaseViewController) this.argument);
            case 8:
                return IndexGroupStockQuoteListViewController.onSectionSelected((TableSection) this.target, (IndexGroupStockQuoteListViewController) this.argument);
            case 9:
                return IndexStockQuoteListViewController.onDropdownSelected((IndexStockQuoteListViewController) this.target, (PopupDropdown) this.argument);
            case 10:
                return InsiderTradingListViewController.showSecFiling((InsiderTradingListViewController) this.target, (InsiderTrading) this.argument);
            case 11:
                // Kind 11 maps every alternative JSON name declared on the descriptor's elements
                // to that element's index, rejecting any name that appears twice.
                final ElementDescriptor serialDescriptor = (ElementDescriptor) this.target;
                final JsonFormat jsonBuilder = (JsonFormat) this.argument;
                // LinkedHashMap keeps names in the order they are met: element by element, then in
                // each annotation's array order.
                final LinkedHashMap map = new LinkedHashMap();
                // The result is discarded; the call only makes a null configuration fail here with
                // NullPointerException.
                jsonBuilder.configuration.getClass();
                JsonNamesSupport.validate(jsonBuilder, serialDescriptor);
                // Only indices below elementCount are visited, and each one feeds both
                // elementAnnotations and, on error, elementName.
                int e = serialDescriptor.elementCount();
                for (int i = 0; i < e; i++) {
                    // Keeps only the JsonNamesAnnotation entries among element i's annotations; an
                    // element without one contributes no names.
                    final Iterable iterable = (Iterable) serialDescriptor.elementAnnotations(i);
                    final ArrayList collection = new ArrayList();
                    for (final Object next : iterable) {
                        if (next instanceof JsonNamesAnnotation) {
                            collection.add(next);
                        }
                    }
                    // An element for which singleOrNull returns null is skipped entirely.
                    final JsonNamesAnnotation jsonNames = (JsonNamesAnnotation) CollectionUtils.singleOrNull(collection);
                    if (jsonNames != null) {
                        final String[] names = jsonNames.names();
                        if (names != null) {
                            for (final String s : names) {
                                String s2;
                                // The label only shapes the error text: enum descriptors say enum
                                // value, all others say property.
                                if (Intrinsics.areEqual(serialDescriptor.kind(), SerialKinds.ENUM)) {
                                    s2 = "enum value";
                                } else {
                                    s2 = "property";
                                }
                                // A name is rejected whether an earlier element claimed it or it
                                // appeared earlier in the same element's list. Example: element 0
                                // lists a and element 2 lists a; at i = 2 the map already holds a
                                // → 0, so the exception names element 2 and then element 0.
                                if (map.containsKey(s)) {
                                    throw new JsonException("The suggested name '" + s + "' for " + s2 + ' ' + serialDescriptor.elementName(i) + " is already one of the names for " + s2 + ' ' + serialDescriptor.elementName(((Number) MapBuilder.getValue(map, s)).intValue()) + " in " + serialDescriptor);
                                }
                                // Index i is boxed to Integer, which the error path reads back
                                // through Number.intValue.
                                map.put(s, i);
                            }
                        }
                    }
                }
                // When no element declares names, the shared EmptyMap.INSTANCE is returned instead
                // of the freshly built map, so callers get one common empty object.
                if (map.isEmpty()) {
                    return EmptyMap.INSTANCE;
                }
                return map;
            case 12:
                return LeaderboardViewController.onUserSelected((User) this.target, (LeaderboardViewController) this.argument);
            case 13:
                return MarketMoverViewController.onOptionSelected((MarketMoverViewController) this.target, (String) this.argument);
            case 14:
                return MarketMoverViewController.onTableItemSelected((TableItem) this.target, (MarketMoverViewController) this.argument);
            case 15:
                return MarketOverviewViewController.onNoteSelected((MarketOverviewViewController) this.target, (Note) this.argument);
            case 16:
                return MarketOverviewViewController.onStockQuoteSelected((MarketOverviewViewController) this.target, (StockQuote) this.argument);
            case 17:
                return MarketOverviewViewController.onArticleSelected((Article) this.target, (MarketOverviewViewController) this.argument);
            case 18:
                return MenuViewController.showItemViewController((PopupItem) this.target, (MenuViewController) this.argument);
            case 19:
                return MortgageRateViewController.onStockQuoteSelected((MortgageRateViewController) this.target, (StockQuote) this.argument);
            case 20:
                return MqttUtil.Companion.callHandler((ResultHandler) this.target, (MqttUtil) this.argument);
            case 21:
                return NewsArticleListViewController.onArticleSelected((NewsArticle) this.target, (NewsArticleListViewController) this.argument);
            case 22:
                return NoteListViewController.onNoteSelected((Note) this.target, (NoteListViewController) this.argument);
            case 23:
                // The argument is itself a ResultSupplier, so another dispatcher can be handed on
                // as a callback.
                return NotificationUtil.Companion.setAlarmAt((String) this.target, (ResultSupplier) this.argument);
            case 24:
                return PieDetailView.onPortfolioSelected((PieDetailView) this.target, (Portfolio) this.argument);
            case 25:
                return PlaygroundViewController.onPortfolioSelected((PlaygroundViewController) this.target, (Portfolio) this.argument);
            case 26:
                return PlaygroundViewController.fillStockBoard((ArrayList) this.target, (StockBoardView) this.argument);
            case 27:
                return PlaygroundViewController.onStockQuoteSelected((PlaygroundViewController) this.target, (StockQuote) this.argument);
            case 28:
                return PlaygroundViewController.fillStockQuoteCell((ArrayList) this.target, (CellStockQuote) this.argument);
            // Reached for every kind outside 0 to 28, negative values included, so an unexpected
            // kind runs the popup selection call rather than failing.
            default:
                return PopupSelectViewController.onPopupItemSelected((PopupSelectViewController) this.target, (PopupItem) this.argument);
        }
    }
}
