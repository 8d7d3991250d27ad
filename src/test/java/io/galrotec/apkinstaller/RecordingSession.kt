/*
 * A Robolectric shadow for install sessions that notes each file name opened for writing, then
 * lets the normal shadow do the write.
 */
package io.galrotec.apkinstaller

import android.content.pm.PackageInstaller
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPackageInstaller
import java.io.OutputStream

/** Robolectric's install session, which also records the names of the files written into it. */
@Implements(PackageInstaller.Session::class)
class RecordingSession : ShadowPackageInstaller.ShadowSession() {

    @Implementation
    override fun openWrite(name: String, offsetBytes: Long, lengthBytes: Long): OutputStream {
        written.add(name)
        return super.openWrite(name, offsetBytes, lengthBytes)
    }

    companion object {
        /**
         * Shared by every session and every test, so callers clear it between tests.
         */
        val written = mutableListOf<String>()
    }
}
