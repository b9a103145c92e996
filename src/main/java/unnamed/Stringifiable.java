/*
 * Marker interface that combines BaseContract and ExtendedContract without adding members.
 */
package unnamed;

public interface Stringifiable extends BaseContract, ExtendedContract {
}
