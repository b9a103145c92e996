package com.alvelia.stock

// MARK: - api

class ShapeDrawing : BaseShape() {
    // MARK: - public
    var shapeList = mutableListOf<BaseShape>()
}
