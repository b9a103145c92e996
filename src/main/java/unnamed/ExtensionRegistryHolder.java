/*
 * Looks up the protobuf ExtensionRegistry class once, when this class loads, and holds null when
 * that class is not on the classpath.
 */
package unnamed;

public abstract class ExtensionRegistryHolder {
    public static final Class extensionRegistryClass = getExtensionRegistryClass();

    private static Class getExtensionRegistryClass() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

}
