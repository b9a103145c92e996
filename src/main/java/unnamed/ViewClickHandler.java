/*
 * One click listener class shared by many cell views. The target object and the action number
 * given at construction pick which handler runs, and the target is cast to that handler's class.
 * Numbers 0 to 28 each map to one handler, and any other value, negative ones included, goes to
 * the section comparison handler.
 */
package unnamed;

import android.view.View;

import com.alvelia.stock.CalculatorView;
import com.alvelia.stock.CellAccountSummary;
import com.alvelia.stock.CellAiAnalysis;
import com.alvelia.stock.CellAiFollowUp;
import com.alvelia.stock.CellAlertListEmpty;
import com.alvelia.stock.CellAmountUnit;
import com.alvelia.stock.CellButton;
import com.alvelia.stock.CellChartConfig;
import com.alvelia.stock.CellClickableLabel;
import com.alvelia.stock.CellCryptoCap;
import com.alvelia.stock.CellDropdownButtonTextField;
import com.alvelia.stock.CellEventCategory;
import com.alvelia.stock.CellEventCategorySelection;
import com.alvelia.stock.CellExpandBase;
import com.alvelia.stock.CellExpandLabelSwitch;
import com.alvelia.stock.CellHeadlineNews;
import com.alvelia.stock.CellHeatmapListView;
import com.alvelia.stock.CellInAppPurchase;
import com.alvelia.stock.CellLabelButton;
import com.alvelia.stock.CellLabelImage;
import com.alvelia.stock.CellLabelImageButton;
import com.alvelia.stock.CellLabelSelectionEdit;
import com.alvelia.stock.CellLabelSwitch;
import com.alvelia.stock.CellNewsFeed;
import com.alvelia.stock.CellNote;
import com.alvelia.stock.CellPortfolioRealizedStock;
import com.alvelia.stock.CellPortfolioStat;
import com.alvelia.stock.CellSectionActionLabel;
import com.alvelia.stock.CellSectionComparison;

public final class ViewClickHandler implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    /**
     * Nothing checks that the target matches the action number until a click arrives; a mismatched
     * pair then throws ClassCastException in onClick.
     */
    public ViewClickHandler(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        switch (this.actionId) {
            // Action 0 is the only case that calls a method on the target itself, dismissing a
            // popup without passing the clicked view along. Every other case hands both the target
            // and the clicked view to a static handler.
            case 0:
                ((ListPopup) target).dismiss();
                return;
            case 1:
                CalculatorView.onDeleteKeyClicked((CalculatorView) target, v);
                return;
            case 2:
                CellAccountSummary.onClosePositionClick((CellAccountSummary) target, v);
                return;
            case 3:
                CellAiAnalysis.onActionClick((CellAiAnalysis) target, v);
                return;
            case 4:
                CellAiFollowUp.onAskClick((CellAiFollowUp) target, v);
                return;
            case 5:
                CellAlertListEmpty.onAddAlertClick((CellAlertListEmpty) target, v);
                return;
            case 6:
                CellAmountUnit.onUnitClick((CellAmountUnit) target, v);
                return;
            case 7:
                CellButton.onButtonClick((CellButton) target, v);
                return;
            case 8:
                CellChartConfig.onConfigClick((CellChartConfig) target, v);
                return;
            case 9:
                CellClickableLabel.onLabelClick((CellClickableLabel) target, v);
                return;
            case 10:
                CellCryptoCap.onCellClick((CellCryptoCap) target, v);
                return;
            case 11:
                CellDropdownButtonTextField.onDropdownClick((CellDropdownButtonTextField) target, v);
                return;
            case 12:
                CellEventCategory.handleEditClick((CellEventCategory) target, v);
                return;
            case 13:
                CellEventCategorySelection.handleSelectionClick((CellEventCategorySelection) target, v);
                return;
            case 14:
                CellExpandBase.onExpandClick((CellExpandBase) target, v);
                return;
            case 15:
                CellExpandLabelSwitch.handleSwitchClick((CellExpandLabelSwitch) target, v);
                return;
            case 16:
                CellHeadlineNews.onMoreButtonClicked((CellHeadlineNews) target, v);
                return;
            case 17:
                CellHeatmapListView.onHeatmapClick((CellHeatmapListView) target, v);
                return;
            case 18:
                CellInAppPurchase.onPurchaseClicked((CellInAppPurchase) target, v);
                return;
            case 19:
                CellLabelButton.onLabelButtonClick((CellLabelButton) target, v);
                return;
            case 20:
                CellLabelImage.onImageClick((CellLabelImage) target, v);
                return;
            case 21:
                CellLabelImageButton.onImageButtonClick((CellLabelImageButton) target, v);
                return;
            case 22:
                CellLabelSelectionEdit.onSelectionEditClick((CellLabelSelectionEdit) target, v);
                return;
            case 23:
                CellLabelSwitch.onSwitchClick((CellLabelSwitch) target, v);
                return;
            case 24:
                CellNewsFeed.onNewsFeedClick((CellNewsFeed) target, v);
                return;
            case 25:
                CellNote.onNoteClick((CellNote) target, v);
                return;
            case 26:
                CellPortfolioRealizedStock.onSymbolClick((CellPortfolioRealizedStock) target, v);
                return;
            case 27:
                CellPortfolioStat.onDonutViewClick((CellPortfolioStat) target, v);
                return;
            case 28:
                CellSectionActionLabel.onActionLabelClick((CellSectionActionLabel) target, v);
                return;
            // The default case expects a CellSectionComparison target, so an unmatched number
            // paired with any other kind of target fails the cast.
            default:
                CellSectionComparison.onComparisonClick((CellSectionComparison) target, v);
                return;
        }
    }
}
