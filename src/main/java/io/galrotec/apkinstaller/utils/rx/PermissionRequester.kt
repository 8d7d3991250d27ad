package io.galrotec.apkinstaller.utils.rx

import android.Manifest

import androidx.annotation.CheckResult
import androidx.fragment.app.FragmentActivity

import c.f.a.a_2
import c.f.a.b_2

import f.b.f_2

object PermissionRequester {
    /**
     * A new b_2 is built for each request, bound to the given activity.
     */
    private fun createRxPermissions(activity: FragmentActivity): b_2 {
        return b_2(activity)
    }

    /**
     * The returned stream must be used, since lint flags callers that ignore it.
     */
    @CheckResult
    fun requestPermissions(
        activity: FragmentActivity,
        vararg permissions: String
    ): f_2<a_2> {
        return createRxPermissions(activity).n(*permissions)
    }

    @CheckResult
    fun requestStoragePermissions(activity: FragmentActivity): f_2<a_2> {
        // Write and read storage permissions are always requested together in one call.
        return requestPermissions(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
}
