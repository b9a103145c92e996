package com.alvelia.stock

/**
 * Represents the Series Model class.
 */
data class SeriesModel(val name: String)
