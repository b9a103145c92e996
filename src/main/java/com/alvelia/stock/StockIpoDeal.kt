package com.alvelia.stock

// One day's deal: a lead listing plus its same-deal companions.

class StockIpoDeal(val lead: StockIpo, val companions: List<StockIpo>)
