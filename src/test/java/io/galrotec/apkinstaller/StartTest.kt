/*
 * Starts MainActivity over three package files in emulated storage: a plain APK and an XAPK under
 * Download, and an APKS at the root. It checks what the package list shows and what the row
 * buttons and menus do. start waits until the adapter holds all three files. It then lays the list
 * out at a fixed size, so the rows exist as child views that row, text and clickMenu can find. The
 * last test instead watches the event bus for the install and remove events the app posts when
 * package broadcasts arrive.
 */
package io.galrotec.apkinstaller

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.WhichButton
import io.galrotec.apkinstaller.model.event.AppInstalledStatusEvent
import io.galrotec.apkinstaller.model.event.EventBusHelper
import io.galrotec.apkinstaller.ui.MainActivity
import io.galrotec.apkinstaller.utils.format.FormatUtils
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var storage: File
    private lateinit var list: RecyclerView
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        storage = TestFiles.storage()
        TestFiles.grantStorage()
        TestFiles.apk(File(storage, "Download/sample.apk"))
        TestFiles.xapk(File(storage, "Download/game.xapk"), listOf("base.apk"))
        TestFiles.zip(File(storage, "bundle.apks"), mapOf("base.apk" to TestFiles.sampleBytes()))

        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        list = activity.findViewById(R.id.package_rv)
        // The files are scanned off the main thread, so the count is polled while the main looper
        // runs.
        TestFiles.waitFor { list.adapter!!.itemCount == 3 }
        layout()
    }

    private fun layout() {
        // RecyclerView creates child views only when it is laid out; an exact 1080 by 1920 leaves
        // room for all three rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * Rows are matched by their shown name. The APK and the XAPK both show Sample, so only
     * bundle.apks names a single row.
     */
    private fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { text(it, R.id.name_tv) == name }

    /** Clicks item position of the row's menu, the popup window that the app shows last. */
    private fun clickMenu(row: View, position: Int) {
        row.findViewById<View>(R.id.option_rl).performClick()
        // The popup menu is not in the activity's view tree. The views of every window are read
        // from WindowManagerGlobal instead, and the one added last is taken as the menu.
        val views: List<View> = ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews")
        val menu = TestFiles.find(views.last(), ListView::class.java)!!
        menu.performItemClick(null, position, position.toLong())
        TestFiles.waitFor { true }
    }

    @Test
    fun showsOneRowForEachPackageFile() {
        // Each row becomes its visible fields joined by spaces. The flags field is GONE for the
        // plain APK, so that line ends at the version.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            listOf(R.id.name_tv, R.id.size_tv, R.id.version_info_tv, R.id.apk_flags_rtv)
                .filter { row.findViewById<View>(it).visibility == View.VISIBLE }.joinToString(" ") { text(row, it) }
        }
        fun size(path: String) = FormatUtils.formatFileSize(File(storage, path).length())
        // Both lists are sorted, so the rows can appear in any order.
        assertEquals(listOf(
            "Sample ${size("Download/sample.apk")} 1.7",
            "Sample ${size("Download/game.xapk")} 1.7 XAPK",
            "bundle.apks ${size("bundle.apks")} APKS").sorted(), rows.sorted())
    }

    @Test
    fun installButtonOfApkRowOpensTheFileThroughTheFileProvider() {
        val apkRow = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<View>(R.id.apk_flags_rtv).visibility == View.GONE }
        apkRow.findViewById<View>(R.id.install_bt).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The intent must carry the APK MIME type and a content URI from the app's FileProvider.
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals("content", intent.data!!.scheme)
        assertEquals("io.example.apkinstaller.fileprovider", intent.data!!.authority)
    }

    @Test
    fun menuDeleteRemovesTheFileAndTheRow() {
        // Menu item 0 deletes: the file must be gone, and the adapter must drop to two items.
        clickMenu(row("bundle.apks"), 0)
        assertFalse(File(storage, "bundle.apks").exists())
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun menuInfoCopiesTheTextToTheClipboard() {
        // Menu item 1 opens an info dialog whose positive button copies text holding the file's
        // absolute path.
        clickMenu(row("bundle.apks"), 1)
        TestFiles.clickDialog(WhichButton.POSITIVE)
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.toString().contains(File(storage, "bundle.apks").absolutePath))
    }

    @Test
    fun packageAddedBroadcastPostsTheInstallEvent() {
        val events = mutableListOf<AppInstalledStatusEvent>()
        val subscriber = object {
            @Subscribe
            fun onEvent(event: AppInstalledStatusEvent) {
                events.add(event)
            }
        }
        EventBusHelper.register(subscriber)
        try {
            // An install with no split and no OBB registers com.example.sample with the shadow
            // package manager before its added broadcast is sent.
            TestFiles.install(storage, split = false, obb = false)
            RuntimeEnvironment.getApplication().sendBroadcast(
                Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.sample")))
            TestFiles.waitFor { events.isNotEmpty() }
            assertEquals(AppInstalledStatusEvent.Status.INSTALL, events[0].status)
            assertEquals("1.7", events[0].appInfo.versionName)
            assertEquals(File(storage, "app/base.apk").absolutePath, events[0].appInfo.apkPath)

            // A removed package that was never installed must still give a REMOVE event carrying
            // its package name.
            RuntimeEnvironment.getApplication().sendBroadcast(
                Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.gone")))
            TestFiles.waitFor { events.size == 2 }
            assertEquals(AppInstalledStatusEvent.Status.REMOVE, events[1].status)
            assertEquals("com.example.gone", events[1].appInfo.packageName)
        } finally {
            // Unregistering in finally keeps this subscriber off the bus even when an assertion
            // fails.
            EventBusHelper.unregister(subscriber)
        }
    }
}
