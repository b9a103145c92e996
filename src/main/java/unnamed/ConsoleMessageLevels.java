/*
 * Lookup table from ConsoleMessage.MessageLevel ordinals to small case numbers, so code can switch
 * on a level by array index.
 */
package unnamed;

import android.webkit.ConsoleMessage;

public abstract class ConsoleMessageLevels {
    // Maps each console message level ordinal to the case index used in switches.
    public static final int[] $SwitchMap$android$webkit$ConsoleMessage$MessageLevel;

    static {
        // Sized from values().length, so every ordinal present at runtime is a valid index; levels
        // not set below stay 0.
        int[] levels = new int[ConsoleMessage.MessageLevel.values().length];
        // ERROR maps to 1, WARNING to 2 and DEBUG to 3. Each entry is caught separately, so a
        // constant missing at runtime leaves its slot 0 without stopping the others.
        try {
            levels[ConsoleMessage.MessageLevel.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[ConsoleMessage.MessageLevel.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levels[ConsoleMessage.MessageLevel.DEBUG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$webkit$ConsoleMessage$MessageLevel = levels;
    }
}
