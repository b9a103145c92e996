package com.alvelia.stock

/**
 * Setting Item class holds a setting key, its value and its cloud value.
 */
class SettingItem {
    val key: String
    var value: String
    val cloud: String

    /**
     * cloud defaults to empty. Only value can change after construction.
     */
    constructor(key: String, value: String, cloud: String = stringEmpty) {
        this.key = key
        this.value = value
        this.cloud = cloud
    }

}
