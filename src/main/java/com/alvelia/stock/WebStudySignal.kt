/*
 * Pairs a chart item index with an integer trend and a study value.
 */
package com.alvelia.stock

class WebStudySignal(
    val index: Int,
    val trend: Int,
    val value: Double
)
