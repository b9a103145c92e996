package unnamed

import com.tictactec.ta.lib.MInteger

typealias gh2 = MInteger
