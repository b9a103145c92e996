/*
 * A TextElement built from an input string; getSelf returns this instance.
 */
package unnamed;

public final class TypedString extends TextElement {
    @Override
    public final TextElement getSelf() {
        return this;
    }

    public TypedString(String input) {
        super(input);
    }
}
