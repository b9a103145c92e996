/*
 * Row accessory kinds, each carrying a fixed integer value from 0 to 4.
 */
package com.alvelia.stock

enum class AccessoryViewType(val value: Int) {
    None(0),
    Disclosure(1),
    CheckBox(2),
    More(3),
    Add(4);
}
