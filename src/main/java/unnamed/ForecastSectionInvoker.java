/*
 * A deferred call bound to a forecast section builder: invoke() picks one of four static builder
 * methods by selector and returns that method's result.
 */
package unnamed;

import com.alvelia.stock.StockForecastSectionBuilder;

public final class ForecastSectionInvoker implements ResultSupplier {
    public final StockForecastSectionBuilder builder;
    public final int selector;

    public ForecastSectionInvoker(StockForecastSectionBuilder builder, int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        int index = this.selector;
        StockForecastSectionBuilder builderValue = this.builder;
        // Selectors 0 to 2 each have their own method; any other value, including negative ones,
        // goes to the upgrade/downgrade list method.
        switch (index) {
            case 0:
                return StockForecastSectionBuilder.priceTargetValueOf(builderValue);
            case 1:
                return StockForecastSectionBuilder.consensusQuestionOf(builderValue);
            case 2:
                return StockForecastSectionBuilder.consensusScoreValue(builderValue);
            default:
                return StockForecastSectionBuilder.pushUpgradeDowngradeList(builderValue);
        }
    }
}
