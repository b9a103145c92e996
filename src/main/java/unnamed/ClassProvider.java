/*
 * Declaration container that also exposes its Class through getType().
 */
package unnamed;

public interface ClassProvider extends DeclarationContainer {
    Class getType();
}
