/*
 * Single shared instance of a DefaultHolderBase subclass that adds nothing of its own.
 */
package unnamed;

public final class SharedDefaultHolder extends DefaultHolderBase {
    public static final SharedDefaultHolder INSTANCE = new SharedDefaultHolder();
}
