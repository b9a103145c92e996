/*
 * Two-argument function that ignores its first argument. It returns the second argument when its
 * bytes equal the stored array, and otherwise returns the stored array.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ByteArrayMerger implements BiFunction {
    public final byte[] value;

    public ByteArrayMerger(byte[] value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object first, Object second) {
        byte[] other = (byte[]) second;
        // Arrays.equals compares contents, so an equal but distinct array is returned as it was
        // passed in.
        return Arrays.equals(other, this.value) ? other : this.value;
    }
}
