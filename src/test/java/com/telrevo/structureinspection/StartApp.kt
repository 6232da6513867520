package com.telrevo.structureinspection

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralbevex.lib_net.api.ApiClient
import com.telrevo.structureinspection.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer
import java.io.File

/**
 * The README's start command (`mvn test -Dtest=StartApp`): the server stand-in on a free localhost
 * port, then SApplication and the launcher activity as Robolectric hosts them. Prints the texts of
 * the screen that shows and writes its screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartApp {
    @Test
    fun start() {
        val server = StandInServer()
        // Set before any activity is built, so every request of this run goes to the port the
        // server chose.
        ApiClient.baseUrl = server.start()
        println("server stand-in: ${ApiClient.baseUrl}")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity opens the login screen while nobody is logged in.
        val next = shadowOf(main).nextStartedActivity
        // If nothing was started, the launcher activity itself is the screen that shows.
        val screen = if (next == null) main else Robolectric.buildActivity(
            Class.forName(next.component!!.className).asSubclass(android.app.Activity::class.java), next
        ).setup().get()
        // Lets asynchronous loads and dialogs settle before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        val roots = mutableListOf(screen.window.decorView)
        // Dialogs (the privacy dialog) are windows of their own.
        org.robolectric.shadows.ShadowDialog.getShownDialogs().forEach { roots += it.window!!.decorView }
        println("screen: ${screen.javaClass.simpleName}")
        roots.forEach { printTexts(it) }
        val root = screen.window.decorView
        // createBitmap rejects a zero width or height, so an unmeasured root still gives a 1×1
        // image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots.forEach {
            // A dialog's window is drawn centred over the dimmed screen, as it shows.
            if (it !== root) canvas.drawColor(0x99000000.toInt())
            canvas.save()
            // Centres each window on the root. A 900-pixel-wide dialog on a 1080-pixel root is
            // shifted by 90.
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start-screen.png")
        // Frees the server's port once the picture is written.
        server.shutdown()
    }

    private fun printTexts(view: View) {
        // GONE and INVISIBLE subtrees are skipped as a whole, so only visible text is printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
