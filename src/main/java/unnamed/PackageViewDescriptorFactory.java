/*
 * Holds a singleton instance and a NamedCapability labelled with this class's own name.
 */
package unnamed;

public final class PackageViewDescriptorFactory
{
	public static final PackageViewDescriptorFactory INSTANCE = new PackageViewDescriptorFactory();
	public static final NamedCapability DESCRIPTOR_FACTORY = new NamedCapability("PackageViewDescriptorFactory", 12);
}
