/*
 * Routes a click on a portfolio profit chart view to one of three static handlers chosen by the
 * kind code. Each handler receives both the chart view and the clicked view.
 */
package unnamed;

import android.view.View;

import com.alvelia.stock.PortfolioProfitPerformanceChartView;

public final class PortfolioChartClickListener implements View.OnClickListener {
    // Selects which chart click handler this listener calls.
    public final int kind;
    public final PortfolioProfitPerformanceChartView chartView;

    public PortfolioChartClickListener(PortfolioProfitPerformanceChartView portfolioProfitPerformanceChartView, int i) {
        this.kind = i;
        this.chartView = portfolioProfitPerformanceChartView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PortfolioProfitPerformanceChartView portfolioProfitPerformanceChartView = this.chartView;
        // Kind 0 handles the value chart and 1 the cost chart; every other value, including
        // negatives, handles the return-rate chart.
        switch (i) {
            case 0:
                PortfolioProfitPerformanceChartView.handleValueChartClick(portfolioProfitPerformanceChartView, view);
                return;
            case 1:
                PortfolioProfitPerformanceChartView.handleCostChartClick(portfolioProfitPerformanceChartView, view);
                return;
            default:
                PortfolioProfitPerformanceChartView.handleReturnRateChartClick(portfolioProfitPerformanceChartView, view);
                return;
        }
    }
}
