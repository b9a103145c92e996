package unnamed

/** The states a gesture recogniser goes through, as UIKit names them. */
enum class GestureState {
    Possible,
    Began,
    Changed,
    Ended,
    Cancelled,
    Failed
}
