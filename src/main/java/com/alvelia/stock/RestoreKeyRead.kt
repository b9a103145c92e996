package com.alvelia.stock

/** The result of reading the Restore Key from this device. */
sealed class RestoreKeyRead {
    /** A response JSON read from the device. */
    data class Found(val responseJson: String) : RestoreKeyRead()
    /** There is no Restore Key here. */
    object None : RestoreKeyRead()
    /** The read itself failed. */
    object Failed : RestoreKeyRead()
    /** This device cannot be asked at all. */
    object Unsupported : RestoreKeyRead()
}
