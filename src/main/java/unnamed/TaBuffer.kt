/*
 * Lets code name ta-lib's MInteger out-parameter box TaBuffer instead.
 */
package unnamed

import com.tictactec.ta.lib.MInteger

typealias TaBuffer = MInteger
