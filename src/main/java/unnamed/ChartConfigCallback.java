/*
 * Adapts one ChartConfigViewController handler to the BoolCallback interface, with the handler
 * chosen by an integer action code fixed at construction. On invoke, the argument is cast to the
 * type that handler takes (a Switch, String, Integer, BaseChart or ChartConfig), and the handler's
 * return value is passed back unchanged. One class thus stands in for nineteen separate callbacks,
 * so the code given at each construction site must match the kind of value the callback will
 * receive.
 */
package unnamed;

import android.widget.Switch;

import com.alvelia.stock.BaseChart;
import com.alvelia.stock.ChartConfig;
import com.alvelia.stock.ChartConfigViewController;

public final class ChartConfigCallback implements BoolCallback {
    /**
     * Selects the handler: codes 0 to 17 each have their own case, and every other value, 18 or
     * not, reaches the default.
     */
    public final int action;
    /**
     * The handlers are static and receive this controller as their first argument.
     */
    public final ChartConfigViewController controller;

    public ChartConfigCallback(ChartConfigViewController chartConfigViewController, int action) {
        this.action = action;
        this.controller = chartConfigViewController;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        ChartConfigViewController chartConfigViewController = this.controller;
        // A value of the wrong type for the selected case fails with ClassCastException before the
        // handler runs, while a null passes every cast and is left for the handler to deal with.
        switch (action) {
            case 0:
                return ChartConfigViewController.onPriceChartClipSwitch(chartConfigViewController, (Switch) obj);
            case 1:
                return ChartConfigViewController.onUseSeparateConfigSwitch(chartConfigViewController, (Switch) obj);
            case 2:
                return ChartConfigViewController.selectPercentageType(chartConfigViewController, (String) obj);
            case 3:
                return ChartConfigViewController.selectLineWidth(chartConfigViewController, (String) obj);
            case 4:
                return ChartConfigViewController.setVolumeProfileValueAreaValue(chartConfigViewController, (Integer) obj);
            case 5:
                return ChartConfigViewController.onClickShowLargeChartSwitch(chartConfigViewController, (Switch) obj);
            case 6:
                return ChartConfigViewController.selectChartScale(chartConfigViewController, (String) obj);
            case 7:
                return ChartConfigViewController.setVolumeProfileRowsValue(chartConfigViewController, (Integer) obj);
            case 8:
                return ChartConfigViewController.confirmChartConfigName(chartConfigViewController, (String) obj);
            case 9:
                return ChartConfigViewController.selectLineType(chartConfigViewController, (String) obj);
            case 10:
                return ChartConfigViewController.onRotateShowLargeSwitch(chartConfigViewController, (Switch) obj);
            case 11:
                return ChartConfigViewController.addChartSelected(chartConfigViewController, (BaseChart) obj);
            case 12:
                return ChartConfigViewController.selectChartPeriod(chartConfigViewController, (String) obj);
            case 13:
                return ChartConfigViewController.applyChartConfigSelected(chartConfigViewController, (ChartConfig) obj);
            case 14:
                return ChartConfigViewController.onSimplifiedChartSwitch(chartConfigViewController, (Switch) obj);
            case 15:
                return ChartConfigViewController.onChartGradientSwitch(chartConfigViewController, (Switch) obj);
            case 16:
                return ChartConfigViewController.onUpDownClipSwitch(chartConfigViewController, (Switch) obj);
            case 17:
                return ChartConfigViewController.onVolumeChartSwitch(chartConfigViewController, (Switch) obj);
            // Also the fallback for any out-of-range code, which therefore reaches
            // onVolumeProfileSwitch.
            default:
                return ChartConfigViewController.onVolumeProfileSwitch(chartConfigViewController, (Switch) obj);
        }
    }
}
