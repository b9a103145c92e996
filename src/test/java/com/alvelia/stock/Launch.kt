package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Launches the app in its host, Robolectric: `mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false`.
 * Starts the stand-in back end (stock.backend points at it), takes MainActivity to resumed, lets the start-up's
 * delayed work and the first answers arrive, prints the texts of the visible screen, saves a screenshot to
 * app/target/launch.png and stops the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {

    @Test
    fun launch() {
        val app = AppHarness()
        println("stand-in back end: " + app.server!!.baseUrl)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        repeat(50) { app.idle() }
        val root = app.activity.window.decorView
        printTexts(root, "")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/launch.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + File("target/launch.png").absolutePath)
        app.stop()
    }

    fun printTexts(view: View, indent: String) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(indent + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), "$indent  ")
    }
}
