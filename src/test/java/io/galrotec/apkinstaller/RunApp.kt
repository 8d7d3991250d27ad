/*
 * Runs the app on real package files so a person can look at the result; nothing is asserted. The
 * folder named by the packages property is copied into emulated storage, and access is granted.
 * MainActivity is then started. Once the list fills and the icons settle, the visible texts of
 * each row are printed and the window is drawn into a PNG.
 */
package io.galrotec.apkinstaller

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.galrotec.apkinstaller.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, not a test: runs the app under Robolectric on the package files of the folder that
 * -Dpackages names, prints what the screen shows and saves it to target/screenshot.png.
 * mvn test -Dtest=RunApp -Dpackages=/path/to/folder
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {

    @Test
    fun run() {
        val folder = File(System.getProperty("packages") ?: error("Name a folder of package files with -Dpackages=..."))
        // The folder is the device's storage, and the user grants the app access to it.
        folder.copyRecursively(File(TestFiles.storage(), folder.name), true)
        TestFiles.grantStorage()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list: RecyclerView = activity.findViewById(R.id.package_rv)
        val end = System.currentTimeMillis() + 5_000
        // Gives up after 5 s, below the 10 s limit of waitFor, so an empty folder still reaches
        // the printout.
        TestFiles.waitFor { list.adapter!!.itemCount > 0 || System.currentTimeMillis() > end }
        // Icons load off the main thread.
        val settled = System.currentTimeMillis() + 2_000
        TestFiles.waitFor { System.currentTimeMillis() > settled }

        println("${list.adapter!!.itemCount} package files")
        // Only rows the list has laid out as children are printed, which can be fewer than the
        // item count.
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            val texts = listOf(R.id.name_tv, R.id.size_tv, R.id.version_info_tv, R.id.apk_flags_rtv)
                .map { row.findViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }.map { it.text }
            println(texts.joinToString(" | "))
        }

        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size, and the PNG quality value of 100 has no
        // effect on that lossless format.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val screenshot = File("target/screenshot.png")
        screenshot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${screenshot.absolutePath}")
    }
}
