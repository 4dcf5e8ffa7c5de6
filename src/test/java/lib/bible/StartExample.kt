/*
 * Launches the manifest's launcher activity by reflection, gives the main looper two seconds, then
 * dumps the window twice: as an indented tree of views with ids, visibility and text, and as a
 * drawn bitmap.
 */
package lib.bible

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start on its host, not a test: Robolectric creates the Application from the manifest,
 * this opens the launcher activity the manifest names, lets the main looper run, prints what the
 * screen shows and saves a PNG of the window. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val root = activity.window.decorView
        print(root, 0)
        // The bitmap takes the decor view's laid-out size; a width or height of 0 makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target directory must exist for
        // outputStream to open.
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${app.javaClass.name} started ${launcher.name}; window saved to ${png.absolutePath}")
    }

    private fun print(view: View, depth: Int) {
        // An id that is not a named resource prints as empty instead of failing the run.
        val id = if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        val shown = when (view.visibility) { View.VISIBLE -> "visible"; View.INVISIBLE -> "invisible"; else -> "gone" }
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        // Indents two spaces per depth, so a TextView two levels down with id title prints as "
        // TextView title [visible] "Hi"".
        println("${"  ".repeat(depth)}${view.javaClass.simpleName} $id [$shown]$text")
        // Children of invisible or gone groups are not printed.
        if (view is ViewGroup && view.visibility == View.VISIBLE) {
            for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
        }
    }
}
