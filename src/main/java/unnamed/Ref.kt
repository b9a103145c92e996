/*
 * Shorter name for ta-lib's MInteger; the same type, nothing added.
 */
package unnamed

import com.tictactec.ta.lib.MInteger

typealias Ref = MInteger
