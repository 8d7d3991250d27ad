/*
 * Checks the app's Glide model loaders and its request manager under native graphics, so decoded
 * icons are real bitmaps. load calls a loader's fetcher directly, outside Glide's engine, and
 * keeps whatever stream the fetcher delivers. The APK and installed-app loaders must yield a
 * decodable image, and the XAPK loader must yield the exact icon.png bytes. The last test checks
 * that the list's scroll listener pauses Glide while dragging and resumes it when idle.
 */
package io.galrotec.apkinstaller.model.glide

import android.graphics.BitmapFactory
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import io.galrotec.apkinstaller.R
import io.galrotec.apkinstaller.TestFiles
import io.galrotec.apkinstaller.misc.GlideScrollListener
import io.galrotec.apkinstaller.model.bean.ApkIconUrl
import io.galrotec.apkinstaller.model.bean.AppedIconUrl
import io.galrotec.apkinstaller.model.glide.loader.ApkIconModelLoader
import io.galrotec.apkinstaller.model.glide.loader.AppedIconModelLoader
import io.galrotec.apkinstaller.model.glide.loader.AssetIconModelLoader
import io.galrotec.apkinstaller.model.glide.loader.StreamModelLoader
import io.galrotec.apkinstaller.ui.MainActivity
import io.galrotec.apkinstaller.utils.bean.xapk.AssetBean
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.InputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlideTest {

    private fun <M : Any> load(loader: StreamModelLoader<M>, model: M): ByteArray? {
        var bytes: ByteArray? = null
        // bytes is set only if onDataReady runs before loadData returns. A failed load or a later
        // callback leaves it null, and the !! in assertImage then throws.
        loader.buildLoadData(model, 0, 0, Options()).fetcher.loadData(Priority.NORMAL, object : DataFetcher.DataCallback<InputStream> {
            override fun onDataReady(data: InputStream?) { bytes = data!!.readBytes() }
            override fun onLoadFailed(e: Exception) {}
        })
        return bytes
    }

    /**
     * decodeByteArray returns null for bytes that are not an image, which assertNotNull rejects.
     */
    private fun assertImage(bytes: ByteArray?) = assertNotNull(BitmapFactory.decodeByteArray(bytes!!, 0, bytes.size))

    @Test
    fun apkLoaderGivesTheIconOfTheApkFile() {
        val apk = TestFiles.apk(File(TestFiles.storage(), "sample.apk"))
        assertImage(load(ApkIconModelLoader(), ApkIconUrl(apk.absolutePath, 7)))
    }

    @Test
    fun appedLoaderGivesTheIconOfTheInstalledApp() {
        TestFiles.install(TestFiles.storage(), split = false, obb = false)
        // The installed app's sourceDir points at the sample APK that install wrote into storage.
        assertImage(load(AppedIconModelLoader(), AppedIconUrl("com.example.sample", 7)))
    }

    @Test
    fun assetLoaderGivesTheIconPngOfTheXapk() {
        val xapk = TestFiles.xapk(File(TestFiles.storage(), "game.xapk"), listOf("base.apk"))
        // The asset loader must hand back icon.png unchanged, so its bytes equal TestFiles.ICON.
        assertArrayEquals(TestFiles.ICON, load(AssetIconModelLoader(), AssetBean(xapk.absolutePath)))
    }

    @Test
    fun glideGivesTheAppRequestManager() {
        assertTrue(Glide.with(RuntimeEnvironment.getApplication()) is AppRequestManager)
    }

    @Test
    fun loadingPausesWhileTheListScrollsAndResumesAtRest() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list: RecyclerView = activity.findViewById(R.id.package_rv)
        val listener = GlideScrollListener()
        // The listener is called directly with the activity's list, rather than being attached and
        // scrolled.
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING)
        assertTrue(Glide.with(activity).isPaused)
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE)
        assertFalse(Glide.with(activity).isPaused)
    }
}
