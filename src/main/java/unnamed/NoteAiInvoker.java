/*
 * Adapts a two-argument function call into an AI note request: the controller, source, target and
 * callback are fixed at construction, and each call supplies the content and mode text. Both
 * arguments are cast to String, so arguments of another type throw ClassCastException.
 */
package unnamed;

import com.alvelia.stock.BaseViewController;
import com.alvelia.stock.StockNoteAiHelper;
import kotlin.jvm.functions.Function1;

public final class NoteAiInvoker implements Function2 {
    public final BaseViewController controller;
    public final String source;
    public final Function1 callback;
    public final String target;

    public NoteAiInvoker(BaseViewController controller, String source, String target, Function1 callback) {
        this.controller = controller;
        this.source = source;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String contentText = (String) first;
        String modeText = (String) second;
        // The callback is passed before the target here, which differs from the constructor's
        // order.
        return StockNoteAiHelper.requestAiNote(this.controller, this.source, this.callback, this.target, contentText, modeText);
    }
}
