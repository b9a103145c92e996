/*
 * Routes a click to one of three static handlers on CellChartConfig, passing along the stored
 * config, the chart view and the clicked view. The int given at construction picks which handler
 * runs.
 */
package unnamed;

import android.view.View;

import com.alvelia.stock.CellChartConfig;
import com.alvelia.stock.ChartParamView;

public final class ChartConfigClickListener implements View.OnClickListener {
    public final int actionId;
    public final CellChartConfig config;
    public final ChartParamView chartView;

    public ChartConfigClickListener(CellChartConfig config, ChartParamView chartView, int actionId) {
        this.actionId = actionId;
        this.config = config;
        this.chartView = chartView;
    }

    @Override
    public final void onClick(View v) {
        ChartParamView chartView = this.chartView;
        CellChartConfig config = this.config;
        // Action 0 runs the primary handler and 1 the secondary; every other value, negative ones
        // included, falls to the tertiary handler.
        switch (this.actionId) {
            case 0:
                CellChartConfig.onParamPrimaryClick(config, chartView, v);
                return;
            case 1:
                CellChartConfig.onParamSecondaryClick(config, chartView, v);
                return;
            default:
                CellChartConfig.onParamTertiaryClick(config, chartView, v);
                return;
        }
    }
}
