/*
 * Two-argument function that casts its arguments to concrete types and forwards them, with the
 * stored text and callback, to one of two companion result handlers chosen by kind.
 */
package unnamed;

import com.alvelia.stock.AiAnalysis;
import com.alvelia.stock.AiUtil;
import com.alvelia.stock.User;

public final class CompanionCallAdapter implements TwoArgFunction {
    public final TwoArgFunction callback;
    public final String text;
    /**
     * 0 routes to the analysis-result handler, which expects an AiAnalysis and a String. Any other
     * value routes to the request-result handler, which expects a RequestResult and an Exception.
     * Arguments of the wrong type throw ClassCastException at the cast.
     */
    public final int kind;

    public CompanionCallAdapter(TwoArgFunction function2, String str, int i) {
        this.kind = i;
        this.text = str;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        TwoArgFunction function2 = this.callback;
        String str = this.text;
        switch (i) {
            case 0:
                return AiUtil.Companion.handleAnalysisResult(str, function2, (AiAnalysis) p1, (String) p2);
            default:
                return User.Companion.handleRequestResult(str, function2, (RequestResult) p1, (Exception) p2);
        }
    }
}
