package com.alvelia.stock

/**
 * A resolved stage decision: the effective stage, why, and the flags.
 */
class UserDataStageDecision(requested: UserDataStage, val reason: String, val flags: UserDataFlags) {
    /**
     * Holds the clamped stage; the requested stage itself is not kept.
     */
    val stage: UserDataStage

    init {
        // The effective stage never exceeds the highest stage this client supports.
        stage = if (requested.value > USER_DATA_STAGE_SUPPORTED.value) USER_DATA_STAGE_SUPPORTED else requested
    }

    override fun toString(): String = "${stage.wireName} ($reason)"
}
