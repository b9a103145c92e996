package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A version made of integer components: major, minor, patch and any further numbers.
 */
public abstract class BinaryVersion {

	public final int[] numbers;

	/**
	 * The first element of [numbers], or -1 if there is none
	 */
	public final int major;

	/**
	 * The second element of [numbers], or -1 if there is none
	 */
	public final int minor;

	/**
	 * The third element of [numbers], or -1 if there is none
	 */
	public final int patch;

	/**
	 * The elements after the first three
	 */
	public final List extra;

	/**
	 * Constructs a new version containing the given [numbers].
	 * 
	 * More than 1024 numbers are rejected.
	 */
	public BinaryVersion(int... numbers) {
		this.numbers = numbers;
		Integer n = SetBuilder.getOrNull(numbers, 0);
		this.major = n != null ? n : -1;
		Integer n2 = SetBuilder.getOrNull(numbers, 1);
		this.minor = n2 != null ? n2 : -1;
		Integer n3 = SetBuilder.getOrNull(numbers, 2);
		this.patch = n3 != null ? n3 : -1;
		List extras;
		if (numbers.length > 3) {
			if (numbers.length > 1024) {
				ErrorReporter.fail("BinaryVersion with length more than 1024 are not supported. Provided length " + numbers.length + '.');
				throw null;
			}
			IntArrayView view = new IntArrayView(numbers);
			List tail = view.subList(3, numbers.length);
			extras = CollectionUtils.toList((Iterable) tail);
		} else {
			extras = EmptyList.INSTANCE;
		}
		this.extra = extras;
	}

	/**
	 * Returns true if this version is at least major.minor.patch.
	 */
	public final boolean isAtLeast(int major,
			int minor,
			int patch) {
		if (this.major > major) return true;
		if (this.major < major) return false;
		if (this.minor > minor) return true;
		if (this.minor < minor) return false;
		return this.patch >= patch;
	}

	@Override
	public final boolean equals(Object other) {
		if (other == null || this.getClass() != other.getClass()) return false;

		BinaryVersion version = (BinaryVersion) other;
		return this.major == version.major
				&& this.minor == version.minor
				&& this.patch == version.patch
				&& CoroutineIntrinsics.areEqual(this.extra, version.extra);
	}

	@Override
	public final int hashCode() {
		int result = this.major;
		result = 31 * result + this.minor + result;
		result = 31 * result + this.patch + result;
		return this.extra.hashCode() + 31 * result + result;
	}

	@Override
	public final String toString() {
		ArrayList nonNegative = new ArrayList();
		for (int number : this.numbers) {
			if (number == -1) break;
			nonNegative.add(number);
		}
		if (nonNegative.isEmpty()) {
			return "unknown";
		}
		return CollectionUtils.joinToString(nonNegative, ".", null, null, 0, null, 62);
	}
}
