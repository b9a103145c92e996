package com.alvelia.stock

/** The glyphs SubscriptionMarkView draws. */
enum class SubscriptionMark {
    Check,
    CheckCircle,
    Notice,
    Warning,
    Seal,
    Person,
    ChevronDown,
    ChevronUp,
}
