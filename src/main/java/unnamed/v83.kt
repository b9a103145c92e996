package unnamed

import com.skydoves.powermenu.PowerMenuItem

typealias v83 = PowerMenuItem
