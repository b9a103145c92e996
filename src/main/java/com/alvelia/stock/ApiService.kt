package com.alvelia.stock

class ApiService {
    companion object {
        /** A request completed when its error message is null or empty. */
        fun completeCheck(errorMessage: Any?): Boolean = errorMessage == null || errorMessage.toString().isEmpty()
    }
}
