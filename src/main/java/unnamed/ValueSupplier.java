package unnamed;

/**
 * Something capable of producing a value.
 */
public interface ValueSupplier {

	/**
	 * Obtain the required value.
	 * @return An instance of data.
	 */
	SuppliedValue supply();
}
