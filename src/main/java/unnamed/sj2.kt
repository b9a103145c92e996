package unnamed

import com.tictactec.ta.lib.MInteger

/** A ta-lib integer out-parameter whose value is also read as a. */
class sj2 : MInteger() {
    var a: Int
        get() = value
        set(newValue) {
            value = newValue
        }
}
