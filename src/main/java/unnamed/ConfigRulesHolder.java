/*
 * Pairs a class key with a set of rules, both stored exactly as passed, with no checks.
 */
package unnamed;

import java.util.Set;

public final class ConfigRulesHolder {

    public final ClassKey classId;

    public final Set rules;

    public ConfigRulesHolder(ClassKey classId, Set set) {
        this.classId = classId;
        this.rules = set;
    }
}
