/*
 * Requests Android runtime permissions through RxPermissions and returns an Observable that emits
 * one Permission result for each requested permission. The storage helper asks for read and write
 * external storage together in one request.
 */
package io.galrotec.apkinstaller.utils.rx

import android.Manifest

import androidx.annotation.CheckResult
import androidx.fragment.app.FragmentActivity

import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable

object PermissionRequester {
    /**
     * A new RxPermissions is built for each request, bound to the given activity.
     */
    private fun createRxPermissions(activity: FragmentActivity): RxPermissions {
        return RxPermissions(activity)
    }

    /**
     * CheckResult makes lint warn when the returned Observable is discarded.
     */
    @CheckResult
    fun requestPermissions(
        activity: FragmentActivity,
        vararg permissions: String
    ): Observable<Permission> {
        return createRxPermissions(activity).requestEach(*permissions)
    }

    @CheckResult
    fun requestStoragePermissions(activity: FragmentActivity): Observable<Permission> {
        return requestPermissions(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
}
