/*
 * Declares no members, so it only names a subtype of ExtensionBase.
 */
package unnamed;

public interface Marker extends ExtensionBase {
	
}
