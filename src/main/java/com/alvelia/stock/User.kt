package com.alvelia.stock

/**
 * Registers the given push token for this device with the V2 devices API.
 */
suspend fun relinkAppDeviceUserV2Push(token: String) =
    FinabaseV2Lane.devices.registerPush(AppUtil.deviceUuid, NotificationUtil.v2PushRegistration(token))
