/*
 * Wraps Glide so callers can pass any host object for image loads, file downloads and pausing or
 * resuming requests. Every entry point goes through getRequestManager, which picks the host's
 * request manager or falls back to the application context. Options built here cache all data on
 * disk.
 */
package io.galrotec.apkinstaller.model.glide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.CheckResult
import androidx.annotation.WorkerThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import io.galrotec.apkinstaller.app.App
import java.io.File

object GlideHelper {

    /**
     * Branches are tried in order. A Fragment that is not added matches no branch, so
     * requestManager is null and the app-context manager is returned. An Exception from Glide.with
     * is printed rather than thrown, which also ends in that fallback.
     */
    private fun <T> getRequestManager(mContext: T): RequestManager {
        try {
            val requestManager = when {
                mContext is Fragment && mContext.isAdded -> Glide.with(mContext)
                mContext is android.app.Fragment && mContext.isAdded -> Glide.with(mContext)
                mContext is View -> Glide.with(mContext)
                mContext is FragmentActivity -> Glide.with(mContext)
                mContext is Activity -> Glide.with(mContext)
                mContext is Context -> Glide.with(mContext)
                else -> null
            }
            if (requestManager != null) {
                return requestManager
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Throwable) {
            Glide.with(App.context)
            throw e
        }
        // Falls back to the application context
        return Glide.with(App.context)
    }

    fun placeholderRequestOptions(
        placeholderId: Int,
        errorId: Int? = null
    ): RequestOptions {
        val requestOptions = defaultRequestOptions()
            .placeholder(placeholderId)
        // For example, placeholderRequestOptions(5) shows resource 5 while loading and on error,
        // and passing errorId 7 keeps 5 for loading but shows 7 on failure.
        return requestOptions.error(errorId ?: placeholderId)
    }

    @WorkerThread
    fun <T> downloadFile(mContext: T, url: Any): File {
        // submit().get() blocks until Glide has the file, so this must run off the main thread,
        // and load failures are thrown from get.
        return getRequestManager(mContext)
            .downloadOnly()
            .load(url)
            .submit()
            .get()
    }

    fun <T> resumeLoading(mContext: T) {
        getRequestManager(mContext).resumeRequests()
    }

    fun <T> pauseLoading(mContext: T) {
        getRequestManager(mContext).pauseRequests()
    }

    /**
     * The request manager and builder are fixed at construction, so apply calls must come before
     * into, which starts the load.
     */
    class ImageRequest<T>(mContext: T, private var url: Any) {

        private val requestManager = getRequestManager(mContext)

        private val request: RequestBuilder<Drawable> = requestManager.load(url)

        fun into(imageView: ImageView) {
            request.into(imageView)
        }

        @SuppressLint("CheckResult")
        @CheckResult
        fun apply(requestOptions: RequestOptions): ImageRequest<T> {
            request.apply(requestOptions)
            return this
        }
    }

    fun defaultRequestOptions(): RequestOptions {
        return RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    }

}
