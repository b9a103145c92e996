/*
 * Read-only view of a provider: its metadata, config name parts, type and attribute map.
 */
package unnamed;

import java.util.Map;

public interface ProviderDescriptor {

    DescriptorMetadata getMetadata();

    ClassNameParts getConfig();

    JavaType getType();

    Map getAttributes();

}
