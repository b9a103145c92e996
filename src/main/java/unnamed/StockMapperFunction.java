/*
 * Function1 that carries the arguments for one of two result handlers. Each constructor fixes
 * arity to its own branch and stores its arguments in the shared Object fields. invoke casts those
 * fields back to the types that constructor accepted and passes them on with the Map it receives.
 */
package unnamed;

import com.alvelia.stock.StockEtfComparisonViewController;
import com.alvelia.stock.StockValuationViewController;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class StockMapperFunction implements Function1 {
    public final int arity;
    /**
     * The field types depend on the constructor used; the names do not describe the same roles in
     * both branches.
     */
    public final Object context;
    public final String label;
    public final int position;
    public final Object handler;
    public final Object argument;
    public final Object extraArgument;

    /**
     * Builds the ETF comparison branch, with arity 0.
     */
    public StockMapperFunction(String label, LinkedHashMap context, CapturedValue handler, StockEtfComparisonViewController argument, int position, List extraArgument) {
        this.arity = 0;

        this.label = label;
        this.context = context;
        this.handler = handler;
        this.argument = argument;
        this.position = position;
        this.extraArgument = extraArgument;
    }

    /**
     * Builds the valuation branch, with arity 1.
     */
    public StockMapperFunction(StockValuationViewController context, String label, int position, Function2 handler, String argument, String extraArgument) {
        this.arity = 1;

        this.context = context;
        this.label = label;
        this.position = position;
        this.handler = handler;
        this.argument = argument;
        this.extraArgument = extraArgument;
    }

    @Override
    public final Object invoke(Object p) {
        // Any arity other than 0 takes the valuation path. The argument is cast to Map in both
        // branches, so a different type throws ClassCastException.
        switch (this.arity) {
            case 0: {
                Map res = (Map) p;
                return StockEtfComparisonViewController.handleComparisonResult(this.label, (LinkedHashMap) this.context, (CapturedValue) this.handler, (StockEtfComparisonViewController) this.argument, this.position, (List) this.extraArgument, res);
            }
            default:
                return StockValuationViewController.loadValuation((StockValuationViewController) this.context, this.label, this.position, (Function2) this.handler, (String) this.argument, (String) this.extraArgument, (Map) p);
        }
    }
}
