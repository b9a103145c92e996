/*
 * A BaseValue subtype holding one final reference set at construction.
 */
package unnamed;

public class WrappedValue extends BaseValue {
    public final Object value;

    public WrappedValue(Object obj) {
        this.value = obj;
    }
}
