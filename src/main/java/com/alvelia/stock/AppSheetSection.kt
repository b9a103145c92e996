package com.alvelia.stock

/** Ordered section of an action menu sheet. */
class AppSheetSection(val items: List<AppSheetItem>)
