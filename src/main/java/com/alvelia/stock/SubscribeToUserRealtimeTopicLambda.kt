/*
 * Given an MqttUtil, subscribes it to this user's realtime topic, built as "user/" followed by
 * userId.
 */
package com.alvelia.stock

internal class SubscribeToUserRealtimeTopicLambda(
    private val userId: String
) : (MqttUtil) -> Unit {
    override fun invoke(mqttUtil: MqttUtil) {
        mqttUtil.subscribeToTopic("user/$userId")
    }
}
