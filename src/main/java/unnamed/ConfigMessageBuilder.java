/*
 * A builder type that passes the given message straight to its base builder.
 */
package unnamed;

public final class ConfigMessageBuilder extends GeneratedBuilderBase {
    public ConfigMessageBuilder(GeneratedBase generatedBase) {
        super(generatedBase);
    }
}
