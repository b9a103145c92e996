/*
 * Marker interface that adds no members to the base listener contract.
 */
package unnamed;

public interface UpdateListener extends ListenerBase {
}
