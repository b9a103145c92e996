package com.alvelia.stock

/** How a wash-sale text line is drawn. */
enum class WashSaleTextStyle {
    Row, Note, Message
}
