/*
 * Robolectric checks of small helpers, run against the test application context. They cover how
 * the tab adapter pairs fragments with titles, the dialog library's view extensions, rounding from
 * dp to pixels, locale wrapping, and turning file and document URIs into paths. Each test stands
 * alone and only reads or sets state on that shared context.
 */
package io.galrotec.apkinstaller

import android.net.Uri
import android.provider.DocumentsContract
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.extensions.inflate
import com.afollestad.materialdialogs.extensions.isGone
import com.afollestad.materialdialogs.extensions.isVisibleWithText
import io.galrotec.apkinstaller.misc.TabPagerAdapter
import io.galrotec.apkinstaller.ui.MainActivity
import io.galrotec.apkinstaller.utils.DensityUtils
import io.galrotec.apkinstaller.utils.LocaleUtils
import io.galrotec.apkinstaller.utils.io.UriUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun tabPagerAdapterPairsFragmentsWithTitles() {
        // The adapter needs a real FragmentManager, so a fully set-up MainActivity supplies one.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragments = arrayOf(Fragment(), Fragment())
        val adapter = TabPagerAdapter(activity.supportFragmentManager, fragments, arrayOf("Apps", "Files"))
        assertEquals(2, adapter.count)
        assertSame(fragments[1], adapter.getItem(1))
        assertEquals("Files", adapter.getPageTitle(1))
    }

    @Test
    fun dialogViewExtensions() {
        val button = Button(context)
        button.text = "  "
        // For the dialog extensions, a text of only spaces counts as gone even while the button's
        // visibility is unchanged.
        assertTrue(button.isGone())
        button.text = "OK"
        assertTrue(button.isVisibleWithText())
        button.visibility = android.view.View.INVISIBLE
        assertFalse(button.isVisibleWithText())
        // inflate returns the layout's root without attaching it to the FrameLayout, so its parent
        // stays null.
        val row: android.widget.LinearLayout = FrameLayout(context).inflate(R.layout.item_frag_install_package)
        assertEquals(null, row.parent)
        assertTrue(row.findViewById<TextView>(R.id.name_tv) != null)
    }

    @Test
    fun dpToPxRoundsToTheNearestPixel() {
        // At density 1.5, 3 dp is 4.5 px and rounds up to 5, and 1.9 dp is 2.85 px and rounds to
        // 3.
        context.resources.displayMetrics.density = 1.5f
        assertEquals(5, DensityUtils.dpToPx(context, 3f))
        assertEquals(3, DensityUtils.dpToPx(context, 1.9f))
    }

    @Test
    fun wrappedContextTakesTheAppLocale() {
        // Locale.setDefault changes the JVM default for the rest of the run, and the first locale
        // of the wrapped context's configuration must follow it.
        Locale.setDefault(Locale.FRANCE)
        assertEquals(Locale.FRANCE, LocaleUtils.wrapContext(context).resources.configuration.locales[0])
    }

    @Test
    fun pathFromUriOfAFileOrADocument() {
        assertEquals("/sdcard/a.xapk", UriUtils.getPathFromUri(context, Uri.parse("file:///sdcard/a.xapk")))
        // A document URI whose id carries raw: must map to /storage/emulated/0/a.apks. A content
        // URI that is not a document must give an empty string.
        val document = DocumentsContract.buildDocumentUri("com.example.documents", "raw:/x/storage/emulated/0/a.apks")
        assertEquals("/storage/emulated/0/a.apks", UriUtils.getPathFromUri(context, document))
        assertEquals("", UriUtils.getPathFromUri(context, Uri.parse("content://com.example.documents/none")))
    }
}
