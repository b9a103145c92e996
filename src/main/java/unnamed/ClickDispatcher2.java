/*
 * Routes a view click to one of thirty branches chosen by an integer kind that is fixed at
 * construction, so one listener class serves many unrelated views. Each instance holds a target
 * and a payload whose runtime types must match the casts in its kind's branch. A mismatch throws
 * ClassCastException only when the click arrives, not when the listener is built. Most branches
 * pass target, payload and the clicked view to a static handler, and one branch builds and shows a
 * fragment itself.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.alvelia.stock.ActionItem;
import com.alvelia.stock.AlertEmailSelectViewController;
import com.alvelia.stock.AlertSmsSelectViewController;
import com.alvelia.stock.AutoScrollListView;
import com.alvelia.stock.AutoScrollTabView;
import com.alvelia.stock.BottomListViewModeView;
import com.alvelia.stock.CalculatorKeyboardType;
import com.alvelia.stock.CalculatorKeyboardView;
import com.alvelia.stock.CategoryHorizontalScrollSelectionView;
import com.alvelia.stock.CellBuySell;
import com.alvelia.stock.CellCommonlyUsedAlerts;
import com.alvelia.stock.CellImageLineView;
import com.alvelia.stock.ColorSelectionView;
import com.alvelia.stock.CurrencyConversion;
import com.alvelia.stock.CurrencyConversionListViewController;
import com.alvelia.stock.ExchangeListViewController;
import com.alvelia.stock.FloatImageView;
import com.alvelia.stock.FloatingButtonView;
import com.alvelia.stock.FloatingItem;
import com.alvelia.stock.HorizontalCircleImageView;
import com.alvelia.stock.HorizontalLabelView;
import com.alvelia.stock.ImageHorizontalView;
import com.alvelia.stock.IntTextItem;
import com.alvelia.stock.IntTextSelectViewController;
import com.alvelia.stock.KnowledgeListViewController;
import com.alvelia.stock.LabelView;
import com.alvelia.stock.LayoutRender;
import com.alvelia.stock.LayoutRenderLineView;
import com.alvelia.stock.NotificationItem;
import com.alvelia.stock.NotificationListViewController;
import com.alvelia.stock.PopupDropdown;
import com.alvelia.stock.PopupItem;
import com.alvelia.stock.PopupMenuView;
import com.alvelia.stock.PortfolioDonutHorizonView;
import com.alvelia.stock.PortfolioPageChartView;
import com.alvelia.stock.PortfolioSelectViewController;
import com.alvelia.stock.PortfolioTabChartView;
import com.alvelia.stock.PortfolioTabDonutHorizonView;
import com.alvelia.stock.SegmentedControl;
import com.alvelia.stock.SelectableCategoryView;
import com.alvelia.stock.SelectableColorView;
import com.alvelia.stock.SelectableImageView;
import com.alvelia.stock.StockComparisonPageChartView;
import com.alvelia.stock.StockComparisonTabChartView;
import com.alvelia.stock.StockExchange;
import com.alvelia.stock.StockListViewMode;
import com.alvelia.stock.TableItem;
import com.alvelia.stock.WebLink;
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout;

import java.util.Map;

/**
 * All behaviour comes from three final fields, so an instance cannot be redirected after it is
 * built.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 have their own cases, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    public final Object payload;
    /**
     * Usually the object whose handler runs. In kinds 15, 22 and 24, however, it is cast to the
     * item type, and the payload is cast to the owning view or controller.
     */
    public final Object target;

    /**
     * The arguments come in the order kind, target, payload, while the fields are declared as
     * kind, payload, target, so callers must pass the target second.
     */
    public ClickDispatcher2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Android calls this on the main thread when a view that carries this listener is clicked, and
     * most branches pass that view to the handler as the last argument.
     */
    @Override
    public final void onClick(View view) {
        Object target = this.target;
        Object payload = this.payload;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 both take a String payload, so only the kind tells them apart.
                AlertEmailSelectViewController.onAlertEmailCellTapped((AlertEmailSelectViewController) target, (String) payload, view);
                return;
            case 1:
                AlertSmsSelectViewController.selectAlertSmsAndPop((AlertSmsSelectViewController) target, (String) payload, view);
                return;
            case 2:
                // Kinds 2, 3, 17, 23 and 28 all pass a LabelView payload, each to a different
                // owner type.
                AutoScrollListView.handleLabelViewClick((AutoScrollListView) target, (LabelView) payload, view);
                return;
            case 3:
                AutoScrollTabView.onLabelViewClick((AutoScrollTabView) target, (LabelView) payload, view);
                return;
            case 4:
                BottomListViewModeView.onViewModeClick((BottomListViewModeView) target, (StockListViewMode) payload, view);
                return;
            case 5:
                CalculatorKeyboardView.handleKeyClick((CalculatorKeyboardView) target, (CalculatorKeyboardType) payload, view);
                return;
            case 6:
                CategoryHorizontalScrollSelectionView.forwardSelectableCategoryClick((CategoryHorizontalScrollSelectionView) target, (SelectableCategoryView) payload, view);
                return;
            case 7:
                CellBuySell.onWebLinkClick((CellBuySell) target, (WebLink) payload, view);
                return;
            case 8:
                // The payload is cast to a raw Map, so its key and value types are not checked
                // here.
                CellCommonlyUsedAlerts.onAlertButtonClick((CellCommonlyUsedAlerts) target, (Map) payload, view);
                return;
            case 9:
                CellImageLineView.onImageSelected((CellImageLineView) target, (String) payload, view);
                return;
            case 10:
                ColorSelectionView.onColorClick((ColorSelectionView) target, (SelectableColorView) payload, view);
                return;
            case 11:
                CurrencyConversionListViewController.onCurrencyConversionClick((CurrencyConversionListViewController) target, (CurrencyConversion) payload, view);
                return;
            case 12:
                // Kind 12 ignores the clicked view. It reads the host's navigator and shows a new
                // TroubleSigningInFragment.
                HostFragment hostFragment = (HostFragment) target;
                String email = (String) payload;
                FragmentNavigator navigator = hostFragment.navigator;
                TroubleSigningInFragment troubleSigningInFragment = new TroubleSigningInFragment();
                // The email travels in the fragment's arguments under extra_email, which keeps it
                // across fragment recreation as arguments do.
                Bundle bundle = new Bundle();
                bundle.putString("extra_email", email);
                troubleSigningInFragment.setArguments(bundle);
                // The tag string equals the fragment's class name, and both boolean flags are
                // passed as true.
                navigator.showFragment(troubleSigningInFragment, "TroubleSigningInFragment", true, true);
                return;
            case 13:
                ExchangeListViewController.onExchangeClick((ExchangeListViewController) target, (StockExchange) payload, view);
                return;
            case 14:
                // The payload here is a RadioButton from the view hierarchy rather than a model
                // item.
                FeedBackLinerLayout.b((FeedBackLinerLayout) target, (RadioButton) payload, view);
                return;
            case 15:
                FloatingButtonView.onFloatingItemClick((FloatingItem) target, (FloatImageView) payload, view);
                return;
            case 16:
                HorizontalCircleImageView.handlePopupItemClick((HorizontalCircleImageView) target, (PopupItem) payload, view);
                return;
            case 17:
                HorizontalLabelView.onLabelViewClick((HorizontalLabelView) target, (LabelView) payload, view);
                return;
            case 18:
                ImageHorizontalView.onImageClick((ImageHorizontalView) target, (SelectableImageView) payload, view);
                return;
            case 19:
                IntTextSelectViewController.onCellTapped((IntTextSelectViewController) target, (IntTextItem) payload, view);
                return;
            case 20:
                KnowledgeListViewController.onTableItemClick((KnowledgeListViewController) target, (TableItem) payload, view);
                return;
            case 21:
                LayoutRenderLineView.onRenderClicked((LayoutRenderLineView) target, (LayoutRender) payload, view);
                return;
            case 22:
                NotificationListViewController.handleCellClick((NotificationItem) target, (NotificationListViewController) payload, view);
                return;
            case 23:
                PopupDropdown.onLabelViewClick((PopupDropdown) target, (LabelView) payload, view);
                return;
            case 24:
                PopupMenuView.onActionItemClick((ActionItem) target, (PopupMenuView) payload, view);
                return;
            case 25:
                PortfolioSelectViewController.onTableItemClick((PortfolioSelectViewController) target, (TableItem) payload, view);
                return;
            case 26:
                PortfolioTabChartView.onChartPageClicked((PortfolioTabChartView) target, (PortfolioPageChartView) payload, view);
                return;
            case 27:
                PortfolioTabDonutHorizonView.onPortfolioDonutHorizonViewClicked((PortfolioTabDonutHorizonView) target, (PortfolioDonutHorizonView) payload, view);
                return;
            case 28:
                SegmentedControl.onLabelViewClick((SegmentedControl) target, (LabelView) payload, view);
                return;
            // Every kind not matched above, including values past 28 and negative ones, is handled
            // as a stock comparison chart page click.
            default:
                StockComparisonTabChartView.onChartPageClicked((StockComparisonTabChartView) target, (StockComparisonPageChartView) payload, view);
                return;
        }
    }
}
