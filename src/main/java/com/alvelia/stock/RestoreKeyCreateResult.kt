package com.alvelia.stock

/** Whether the Restore Key was created on this device. */
enum class RestoreKeyCreateResult { NOT_NEEDED, CREATED, FAILED }
