/*
 * Every draw calls random() anew, so the subclass decides which Random instance backs this
 * generator.
 */
package unnamed;

import java.util.Random;

/**
 * Draws all values from the {@link Random} supplied by {@link #random()}.
 */
public abstract class RandomBase extends RandomGenerator {
	
	@Override
	public final int nextBits(int bitCount) {
		// Keeps the top bitCount bits, e.g. 8 gives 0..255; the mask is zero when bitCount is 0,
		// so the full int from a 32-bit shift is discarded and 0 returned.
		return this.random().nextInt() >>> (32 - bitCount) & -bitCount >> 31;
	}
	
	public abstract Random random();

	@Override
	public final double nextDouble2() {
		return this.random().nextDouble();
	}
	
	@Override
	public final int nextInt2() {
		return this.random().nextInt();
	}

	@Override
	public final long nextLong2() {
		return this.random().nextLong();
	}
	
	public final int nextBounded(int max) {
		return this.random().nextInt(max);
	}

	public RandomBase() {
		super(0);
	}
	
}
