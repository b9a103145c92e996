/*
 * Lists the seven swatch shapes, from square and dot to triangles and outline.
 */
package com.alvelia.stock

enum class StockResearchSwatch { Square, Dot, Line, DashedLine, TriangleUp, TriangleDown, Outline }
