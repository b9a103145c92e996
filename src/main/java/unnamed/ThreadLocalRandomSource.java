/*
 * Supplies random values from the calling thread's ThreadLocalRandom: doubles in [0, 1), ints in
 * [i, i2) and longs in [0, 10^16), while getImpl returns the thread's generator itself.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomBase {
    @Override
    public final double nextDouble() {
        return ThreadLocalRandom.current().nextDouble(1.0d);
    }

    @Override
    public final int nextInt(int i, int i2) {
        // Throws IllegalArgumentException when i is not below i2.
        return ThreadLocalRandom.current().nextInt(i, i2);
    }

    @Override
    public final long nextLong() {
        return ThreadLocalRandom.current().nextLong(0L, 10000000000000000L);
    }

    @Override
    public final Random getImpl() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        random.getClass();
        return random;
    }
}
