/*
 * One-argument Kotlin lambda that, given a FlagTarget, sets both shared BooleanRef holders to true
 * and then calls the handler with the stored flag and listener, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FlagSettingLambda extends Lambda implements BoolCallback {
    public final BooleanRef stateA;
    public final ChangeListener listener;
    public final boolean flag;
    public final BooleanRef stateB;
    public final FlagSettingHandler handler;

    public FlagSettingLambda(BooleanRef br, BooleanRef br2, FlagSettingHandler fsh, boolean b, ChangeListener cl) {
        super(1);
        this.stateA = br;
        this.stateB = br2;
        this.handler = fsh;
        this.flag = b;
        this.listener = cl;
    }

    @Override
    public final Object invoke(Object p1) {
      final FlagTarget target = (FlagTarget) p1;
      // Both refs are set before apply runs, so holders see them true even if apply throws.
      this.stateA.element = true;
      this.stateB.element = true;
      this.handler.apply(target, this.flag, this.listener);
        return Unit.INSTANCE;
    }
}
