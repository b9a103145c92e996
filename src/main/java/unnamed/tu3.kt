package unnamed

import com.alvelia.stock.TableSection

typealias tu3 = TableSection
