/*
 * Given an MqttUtil, unsubscribes it from the "user/" topic built from userId.
 */
package com.alvelia.stock

internal class UnsubscribeToUserRealtimeTopicLambda(
    private val userId: String
) : (MqttUtil) -> Unit {
    override fun invoke(mqttUtil: MqttUtil) {
        mqttUtil.unsubscribeToTopic("user/$userId")
    }
}
