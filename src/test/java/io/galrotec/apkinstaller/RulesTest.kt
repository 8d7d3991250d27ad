/*
 * Pins the plain rules of the app's helpers under Robolectric. These are size and percent
 * formatting, date formatting, HTML and number conversion, and the file helpers that copy,
 * measure, list and delete. They also cover how any error becomes an ApiException on its way to a
 * subscriber, and the language tag taken from the default locale. Tests that depend on global
 * defaults, the Joda time zone and the JVM locale, set those first so results do not depend on the
 * machine.
 */
package io.galrotec.apkinstaller

import io.galrotec.apkinstaller.model.bean.ApiException
import io.galrotec.apkinstaller.utils.ConvertUtils
import io.galrotec.apkinstaller.utils.AppLocaleHelper
import io.galrotec.apkinstaller.utils.format.DateFormatter
import io.galrotec.apkinstaller.utils.format.FormatUtils
import io.galrotec.apkinstaller.utils.io.FileUtils
import io.galrotec.apkinstaller.utils.io.filter.ApkAssetFileFilter
import io.galrotec.apkinstaller.utils.io.filter.ApkFileFilter
import io.galrotec.apkinstaller.utils.rx.ApiSubscriber
import io.galrotec.apkinstaller.utils.rx.RxLifecycleTransformers
import io.reactivex.Observable
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun formatsFileSizesAndPercents() {
        assertEquals("0B", FormatUtils.formatFileSize(0))
        // Sizes of zero and below both print as 0B with no space. 1023 stays in bytes, and 1536 is
        // 1536/1024 = 1.5 KB.
        assertEquals("0B", FormatUtils.formatFileSize(-5))
        assertEquals("1023 B", FormatUtils.formatFileSize(1023))
        assertEquals("1.5 KB", FormatUtils.formatFileSize(1536))
        assertEquals("2 GB", FormatUtils.formatFileSize(2L * 1024 * 1024 * 1024))
        assertEquals(25, FormatUtils.calculatePercent(250, 1000))
        // A part larger than its whole gives 0 percent, and so does a zero whole.
        assertEquals(0, FormatUtils.calculatePercent(5, 1))
        assertEquals(0, FormatUtils.calculatePercent(0, 0))
    }

    @Test
    fun formatsDates() {
        DateTimeZone.setDefault(DateTimeZone.UTC)
        // 97,445,000 ms is 97,445 s. That is one day of 86,400 s plus 11,045 s, and 11,045 s is 3
        // h, 4 min and 5 s, hence 1970-01-02 03:04:05 in UTC.
        assertEquals("1970-01-02 03:04:05", DateFormatter.formatDateTime(DateFormatter.parseTimestamp(97_445_000L)))
        assertEquals("02/01", DateFormatter.formatDate(DateFormatter.parseTimestamp(97_445_000L), "dd/MM"))
    }

    @Test
    fun convertsHtmlNumbersAndArrays() {
        assertEquals("bold text", ConvertUtils.fromHtml("<b>bold</b> text").toString())
        assertEquals("", ConvertUtils.fromHtml("").toString())
        assertEquals(12, ConvertUtils.parseIntOrNull("12"))
        // 2147483648 is one more than Int.MAX_VALUE, so it gives null, like the empty string.
        assertNull(ConvertUtils.parseIntOrNull("2147483648"))
        assertNull(ConvertUtils.parseIntOrNull(""))
        assertEquals(2, ConvertUtils.getStringArray(context, R.array.install_package_options).size)
    }

    @Test
    fun copiesMeasuresListsAndDeletesFiles() {
        val root = File(context.cacheDir, "files")
        val apk = File(root, "a/App.APK").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100)) }
        File(root, "a/b/game.xapk").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(50)) }
        File(root, "notes.txt").writeText("x")
        // 100 + 50 + 1 bytes across the three files, counted through subfolders.
        assertEquals(151L, FileUtils.calculateSize(root))
        // The APK match ignores case, and only the asset filter also takes the .xapk.
        assertEquals(setOf("App.APK", "game.xapk"), FileUtils.listFilesRecursively(root, ApkAssetFileFilter()).map { it.name }.toSet())
        assertEquals(listOf("App.APK"), FileUtils.listFilesRecursively(root, ApkFileFilter()).map { it.name })

        FileUtils.copyFile(File(root, "copy/c.apk"), apk)
        assertEquals(100L, File(root, "copy/c.apk").length())
        // copyInto places folder a itself inside into, so its two package files, 150 bytes in all,
        // end up under into/a.
        FileUtils.copyInto(File(root, "into"), File(root, "a"))
        assertEquals(150L, FileUtils.calculatePathSize(File(root, "into/a").path))
        assertEquals(0L, FileUtils.calculatePathSize(""))

        FileUtils.deletePath(root.path)
        assertFalse(root.exists())
        assertFalse(FileUtils.pathExists(root.path))
    }

    @Test
    fun errorsReachSubscribersAsApiExceptions() {
        val errors = mutableListOf<ApiException>()
        val subscriber = object : ApiSubscriber<Int>() {
            override fun onSuccess(value: Int) {}
            override fun onApiError(error: ApiException) { errors.add(error) }
        }
        val own = ApiException("own")
        // Errors must reach onApiError in order. First comes the own ApiException unchanged. Next,
        // a plain exception passed straight to onError gets code 1004. The same exception sent
        // through handleApiErrors also gets 1004, with the unknown-error message. Last, an already
        // coded ApiException arrives as the same object.
        subscriber.onError(own)
        subscriber.onError(IllegalStateException("boom"))
        Observable.error<Int>(IllegalStateException("boom"))
            .compose(RxLifecycleTransformers.handleApiErrors<Int>(context))
            .subscribe(subscriber)
        val coded = ApiException(IllegalStateException("server"), 500, "server")
        Observable.error<Int>(coded).compose(RxLifecycleTransformers.handleApiErrors<Int>(context)).subscribe(subscriber)
        assertSame(coded, errors[3])
        assertSame(own, errors[0])
        assertEquals(1004, errors[1].code)
        assertEquals(1004, errors[2].code)
        assertEquals(context.getString(R.string.error_unknown), errors[2].displayMessage)
    }

    @Test
    fun languageTagFollowsTheSystemLocale() {
        Locale.setDefault(Locale("en", "US"))
        // The tag joins language and country with a hyphen and leaves the country out when the
        // locale has none.
        assertEquals("en-US", AppLocaleHelper.languageTag)
        Locale.setDefault(Locale("de"))
        assertEquals("de", AppLocaleHelper.languageTag)
        assertTrue(AppLocaleHelper.appLocale == AppLocaleHelper.systemLocale)
    }
}
