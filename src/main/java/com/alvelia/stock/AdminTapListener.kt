/*
 * Counts short taps on a view and, after seven quick ones in a row, asks the SettingViewController
 * for the admin password. If the alert runs its callback, an AdminViewController is pushed. The
 * counters live in this listener's fields, so each instance keeps its own sequence.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

// Asks for the admin password after numberOfTouch short taps, each within maxTapIntervalMs of the previous one.
class AdminTapListener(private val controller: SettingViewController) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownMs = System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP -> {
                val time = System.currentTimeMillis()
                // A press held longer than the system tap timeout cancels the whole sequence and
                // is not counted.
                if (time - touchDownMs > ViewConfiguration.getTapTimeout()) {
                    numberOfTaps = 0
                    lastTapTimeMs = 0
                    return true
                }

                // A gap over 3000 ms starts a new count, so this tap becomes tap one.
                if (numberOfTaps == 0 || (time - lastTapTimeMs) > maxTapIntervalMs) {
                    numberOfTaps = 0
                }

                lastTapTimeMs = time

                numberOfTaps++
                if (numberOfTaps >= numberOfTouch) {
                    // Reset before the alert so the next seven taps can trigger it again.
                    numberOfTaps = 0
                    lastTapTimeMs = 0

                    controller.showAdminPasswordAlert { openAdminView(controller) }
                }

            }
        }

        // Every event is consumed, including actions the when ignores.
        return true
    }

    companion object {
        private fun openAdminView(controller: SettingViewController) {
            AdminViewController().also {
                controller.pushViewController(it)
            }
        }
    }

    val numberOfTouch = 7
    val maxTapIntervalMs = 3000L // ms
    var numberOfTaps = 0
    var lastTapTimeMs = 0L
    var touchDownMs = 0L
}
