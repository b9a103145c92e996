/*
 * TA-Lib's MInteger, which holds an int result such as an output count.
 */
package unnamed

import com.tictactec.ta.lib.MInteger

typealias IntResult = MInteger
