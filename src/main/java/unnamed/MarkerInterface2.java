/*
 * Declares no members; it only adds BaseMarker as a supertype under another name.
 */
package unnamed;

public interface MarkerInterface2 extends BaseMarker {
}
