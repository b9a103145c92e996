/*
 * Static table with one slot per TxType constant, filled once at class load: slot 1 holds 1, slot
 * 2 holds 2, and other slots stay 0.
 */
package unnamed;

public abstract class TxTypeSwitchMap {

    public static final int[] $SwitchMap$unnamed$TxType;

    static {
        int[] map = new int[TxType.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$TxType = map;
    }
}
