/*
 * Holds one shared DigestAlgorithm instance built with a fixed tag string.
 */
package unnamed;

public abstract class VerificationUtils {
    public static final DigestAlgorithm logger = new DigestAlgorithm("PhoneskyVerificationUtils");
}
