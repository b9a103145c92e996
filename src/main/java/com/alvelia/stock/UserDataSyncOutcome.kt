/*
 * Lists the end states a sync run can report; UserDataSyncRun starts at DONE.
 */
package com.alvelia.stock

enum class UserDataSyncOutcome {
    DONE,
    NOT_ACTIVE,
    UNAUTHORIZED,
    REFUSED,
    RETRY_LATER,
    MASS_DELETE,
    LOCAL_ERROR
}
