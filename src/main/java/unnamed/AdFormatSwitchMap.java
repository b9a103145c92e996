/*
 * Gives a switch statement a case label for each z11$d constant, looked up by the constant's
 * ordinal. Ordinals 3, 4, 2, 5 and 6 get labels 1 to 5 in that order, and every other slot keeps
 * the default 0.
 */
package unnamed;

import ads_mobile_sdk.z11$d;

/**
 * Lookup table from the ordinals of {@code z11$d} to switch case labels.
 */
public abstract class AdFormatSwitchMap {
    public static final int[] $SwitchMap$ads_mobile_sdk$z11$d = new int[z11$d.values().length];

    static {
        // Each entry is set inside its own try block, so if one assignment fails the others are
        // still filled in.
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[6] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
