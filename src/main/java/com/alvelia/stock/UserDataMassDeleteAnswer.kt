/*
 * Lists four answer values: keep, delete, restore, or not yet asked.
 */
package com.alvelia.stock

enum class UserDataMassDeleteAnswer { KEEP, DELETE, RESTORE, NOT_ASKED }
