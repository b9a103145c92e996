/*
 * Consumer whose accept never returns normally: for every kind and every input it ends in an
 * exception.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzvr;

import java.util.function.Consumer;

public final class ThrowingConsumer implements Consumer {
    public final int kind;

    public ThrowingConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj == null) {
                    zzvr value = MeasurementConstants.DEFAULT;
                    // throw null raises NullPointerException, so a null input fails that way and a
                    // non-null input fails with ClassCastException.
                    throw null;
                }
                throw new ClassCastException();
            default:
                // Other kinds throw the cast error that StringConcat.castError builds for the
                // input.
                throw StringConcat.castError(obj);
        }
    }
}
