/*
 * Holds one shared OutputPrefixType constant, named InvalidModuleNotifier and created with code
 * 12.
 */
package unnamed;

public abstract class ModuleNotifications {
    public static final OutputPrefixType INVALID_MODULE_NOTIFIER = new OutputPrefixType("InvalidModuleNotifier", 12);
}
