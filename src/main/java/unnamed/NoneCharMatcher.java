/*
 * A singleton character matcher that matches no character at all; toString reports it as
 * CharMatcher.none().
 */
package unnamed;

public final class NoneCharMatcher extends CharMatcherBase {
    public static final NoneCharMatcher INSTANCE = new NoneCharMatcher();

    @Override
    public final boolean matches(char c) {
        return false;
    }

    @Override
    public final String toString() {
        return "CharMatcher.none()";
    }
}
