package com.alvelia.stock

/**
 * One screen the search can open: the identifier viewControllerById knows it by, its display
 * name, its icon (a drawable id) and extra search words.
 */
class ScreenSearchItem(
    val identifier: String,
    val name: String,
    val icon: Int,
    val keywords: List<String>
)
