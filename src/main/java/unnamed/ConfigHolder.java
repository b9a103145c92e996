/*
 * Holds one AppConfig, fixed at construction and never reassigned.
 */
package unnamed;

public final class ConfigHolder {

    public ConfigHolder(AppConfig config) {
        this.config = config;
    }

    public final AppConfig config;
}
